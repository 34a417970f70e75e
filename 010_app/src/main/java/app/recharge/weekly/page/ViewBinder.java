/*
 * Each run creates one RewardPreviewLayout and one ClickListenerBinder, each holding this
 * instance. The click path runs through ClickListenerBinder and then ClickCloseHandler, which
 * follows owner links through this object and MainScreenBuilder up to the page.
 */
package app.recharge.weekly.page;

import dsl.views.ImageElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an image under MainScreenBuilder: RewardPreviewLayout supplies its attributes, and a
 * click calls the page's invokeShowRewardPreview.
 */
public final class ViewBinder extends Lambda implements Function1 {

    public final MainScreenBuilder owner;

    @Override
    public Object invoke(Object value) {
        ImageElement builder = (ImageElement) value;
        // A null receiver throws before either block is attached.
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.imageAttr(new RewardPreviewLayout(this));
        builder.event(new ClickListenerBinder(this));
        return Unit.INSTANCE;
    }

    public ViewBinder(MainScreenBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
