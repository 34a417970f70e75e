package app.cheer.panel;

import app.helper.UiHelpers;
import kotlin.Unit;

/**
 * CheerGiftView's root box (written from its callers): the red-packet entrance while the hongbao
 * switch is on, the top and bottom cheer panels while the cheer switch is on.
 */
public final class RootStyle extends f.t.c.h_2 implements f.t.b.l {
    public final CheerGiftView.ScopeBuilder owner;

    public RootStyle(CheerGiftView.ScopeBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object obj) {
        e.c.a.a.c.c box = (e.c.a.a.c.c) obj;
        CheerGiftView view = owner.outer;
        UiHelpers.showIf(box, () -> CheerGiftView.getState(view).getCheerhongbaoSwitch(), scope -> {
            CheerGiftView.observeEffectsOf(view, (e.c.a.a.c.c) scope);
            return Unit.INSTANCE;
        });
        UiHelpers.showIf(box, () -> CheerGiftView.getState(view).getCheerGiftSwitch2(), scope -> {
            view.bindTopPanel((e.c.a.a.c.c) scope);
            CheerGiftView.bindBottomPanelOf(view, (e.c.a.a.c.c) scope);
            return Unit.INSTANCE;
        });
        return f.n.a;
    }
}
