/*
 * Fills a CheerGiftEffectAttr from the CheerGiftView reached through owner.outer: its full-screen
 * flag, its height, the current CheerGiftBean and the gift icon URL. All of these are read from
 * the view's state at the moment invoke runs.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnStyleBlock extends Lambda implements Function1 {

    public final CheerGiftView.BottomPanelInit owner;

    @Override
    public Object invoke(Object obj) {
        CheerGiftEffectAttr panel;
        panel = (CheerGiftEffectAttr)obj;
        Intrinsics.checkNotNullParameter(panel, "$receiver");
        panel.j();
        panel.a(0.0F, 0.0F, 0.0F, 0.0F);
        boolean fullScreen = CheerGiftView.getState(owner.outer).isFullScreen3();
        panel.fullScreenDelegate.setValue(panel, CheerGiftEffectAttr.delegatedProperties[0], Boolean.valueOf(fullScreen));

        // Full screen uses the whole top frame height; otherwise the video frame height is
        // subtracted. For example, a top frame of 300 and a video frame of 200 give 100.
        float height;
        if (CheerGiftView.getState(owner.outer).isFullScreen3()) {
            height = CheerGiftView.getState(owner.outer).getTvTopFrame2().height;
        } else {
            height = CheerGiftView.getState(owner.outer).getTvTopFrame2().height - CheerGiftView.getState(owner.outer).getTvFrame2().height;
        }
        panel.heightDelegate.setValue(panel, CheerGiftEffectAttr.delegatedProperties[1], Float.valueOf(height));
        panel.setCheerGiftInfo(owner.outer.getCheerGiftInfo());
        CheerGiftView view = owner.outer;
        // The icon URL comes from buildImageUrl, with the bean's giftIcon as the file name.
        panel.setGiftIconUrl(CheerGiftView.buildImageUrl(view, view.getCheerGiftInfo().giftIcon));
        return Unit.INSTANCE;
    }

    public ColumnStyleBlock(CheerGiftView.BottomPanelInit owner) {
        super(1);
        this.owner = owner;
    }
}
