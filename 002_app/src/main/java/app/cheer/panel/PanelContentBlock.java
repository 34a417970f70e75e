/*
 * Configures the countdown image view of a CountdownPanel. It places and sizes the view, loads an
 * image built from the bean's CDN prefix, and sets a scale and animation that depend on whether
 * the countdown is running.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;

public final class PanelContentBlock extends f.t.c.h_2 implements f.t.b.l {

    public final PanelTopBlock owner;

    /**
     * The image URL is cdnPrefix followed by "RTCheer/panel/ctd.png". If any link in the panel,
     * state or bean chain is null, the image is not loaded.
     */
    @Override
    public Object a(Object obj) {
        e.c.a.a.m.x view;
        view = (e.c.a.a.m.x)obj;
        f.t.c.g_2.c(view, "$receiver");
        view.h(-5.0F);
        view.a(169.0F, 5.0F);
        // The same CountdownPanel serves twice: as the EventAwarePager that wraps the URL through
        // getImageUrl, and as the source of the cheer state.
        EventAwarePager pager = owner.owner.outer;
        StringBuilder builder = new StringBuilder();
        CountdownPanel panel = owner.owner.outer;
        CheerState state;
        CheerGiftBean info;
        String cdnPrefix;
        if (panel != null && (state = CountdownPanel.getCheerState(panel)) != null && (info = state.getCheerGiftInfo()) != null) {
            cdnPrefix = info.giftCdnPrefix;
        } else {
            cdnPrefix = null;
        }
        if (cdnPrefix != null) {
            e.b.a.l.a(view, pager.getImageUrl(builder.append(cdnPrefix).append("RTCheer/panel/ctd.png").toString()), false, 2, null);
        }
        view.m();
        // While the countdown runs, the first value is 1.0; otherwise it is getStartScale(), so
        // the view starts from the panel's start scale.
        if (CountdownPanel.isCountdownRunning(owner.owner.outer)) {
            view.a(new e.c.a.a.a.c0(1.0F, 0.0F));
        } else {
            view.a(new e.c.a.a.a.c0(owner.owner.outer.getStartScale(), 0.0F));
        }
        e.c.a.a.a.d.a companion = e.c.a.a.a.d.i;
        CountdownPanel countdownPanel = owner.owner.outer;
        CheerState countdownState;
        CheerGiftBean countdownInfo;
        Integer countdown;
        // The countdown is looked up through l() cast to CheerState. If the panel, state, bean or
        // countdown is null, no animation is set. Otherwise its duration comes from
        // toAnimationDuration, and the running flag is passed with it.
        if (countdownPanel != null && (countdownState = (CheerState)countdownPanel.l()) != null && (countdownInfo = countdownState.getCheerGiftInfo()) != null) {
            countdown = countdownInfo.countdown;
        } else {
            countdown = null;
        }
        if (countdown != null) {
            view.a(((e.c.a.a.a.d.a) null).a(companion, countdownPanel.toAnimationDuration(countdown.intValue()), null, 2), Boolean.valueOf(CountdownPanel.isCountdownRunning(owner.owner.outer)));
        }
        return f.n.a;
    }

    public PanelContentBlock(PanelTopBlock owner) {
        super(1);
        this.owner = owner;
    }
}
