/*
 * Middle link of the rule-dialog chain. SectionBinder passes this block to the image's event
 * builder, and each run registers a new ClickOpenHandler that holds this instance as its route
 * back to the page.
 */
package app.recharge.weekly.page;

import dsl.base.event.Event;
import dsl.views.ImageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Event block for the "Rule" image; clicks on that image reach the page's invokeShowRuleDialog.
 */
public final class ClickHandlerBinder extends Lambda implements Function1 {
    /**
     * ClickOpenHandler walks from here through SectionBinder and its owners up to the page.
     */
    public final SectionBinder owner;

    @Override
    public Object invoke(Object value) {
        Event builder = (ImageEvent) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.click(new ClickOpenHandler(this));
        return Unit.INSTANCE;
    }

    public ClickHandlerBinder(SectionBinder owner) {
        super(1);
        this.owner = owner;
    }
}
