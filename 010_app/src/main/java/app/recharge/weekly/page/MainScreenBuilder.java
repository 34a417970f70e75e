/*
 * Builds the main div's content in order: background attributes, two images, a text label, a block
 * passed to showIf with the first BalanceTracker, the reward-preview image, the task-list section,
 * and then the recharge container passed to showIf with the second BalanceTracker. Each child
 * receives this builder so it can reach the page through owner.
 */
package app.recharge.weekly.page;

import dsl.base.ViewDsl;
import dsl.views.DivElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.BalanceTracker;

public final class MainScreenBuilder extends Lambda implements Function1 {
  public final ContentBuilderLambda owner;

    @Override
    public Object invoke(Object value) {
        DivElement builder = (DivElement) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.divAttr(new BackgroundBuilderLambda(this));
        ViewDsl.image(builder, new RewardRootLayout(this));
        ViewDsl.image(builder, new ReconfirmContainerLayout(this));
        ViewDsl.text(builder, new TextLabelLayout(this));
        // The BalanceTracker here takes 0 and gates ReconfirmBlockLayout, while the one below takes 1
        // and gates ContainerBuilderLambda; keep each paired with its block.
        ViewDsl.showIf(builder, new BalanceTracker(0, this), new ReconfirmBlockLayout(this));
        ViewDsl.image(builder, new ViewBinder(this));
        // ScreenSectionBuilder adds the div holding the task list that RequestConfigurer fills
        // from the page.
        ViewDsl.div(builder, new ScreenSectionBuilder(this));
        ViewDsl.showIf(builder, new BalanceTracker(1, this), new ContainerBuilderLambda(this));
        return Unit.INSTANCE;
    }

    public MainScreenBuilder(ContentBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }
}
