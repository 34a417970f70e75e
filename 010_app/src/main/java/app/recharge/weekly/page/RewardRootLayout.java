/*
 * Builds an image under MainScreenBuilder: CloseButtonBuilderLambda, given this instance, sets its
 * attributes, and the shared ContainerBuilder.INSTANCE handles its events.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageView;

public final class RewardRootLayout extends Lambda implements Function1 {
    public RewardRootLayout(MainScreenBuilder mainScreenBuilder) {
        super(1);
        this.outer = mainScreenBuilder;
    }

    public final MainScreenBuilder outer;

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new CloseButtonBuilderLambda(this));
            // A singleton event block fits here because it takes nothing from this builder.
            imageView.event(ContainerBuilder.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
