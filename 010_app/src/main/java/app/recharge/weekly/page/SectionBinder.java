/*
 * Child of ScreenLayoutBuilder, added before the duration text. Both child blocks receive this
 * instance so they can climb back through ScreenLayoutBuilder to the page for the image URL and
 * the rule dialog.
 */
package app.recharge.weekly.page;

import dsl.views.ImageElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the "Rule" image: RuleLabelBuilder supplies its attributes, and a click calls the page's
 * invokeShowRuleDialog through ClickHandlerBinder.
 */
public final class SectionBinder extends Lambda implements Function1 {
       public final ScreenLayoutBuilder owner;

    @Override
    public Object invoke(Object value) {
        ImageElement builder = (ImageElement) value;
        // A null receiver throws before either block is attached.
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.imageAttr(new RuleLabelBuilder(this));
        builder.event(new ClickHandlerBinder(this));
        return Unit.INSTANCE;
    }

    public SectionBinder(ScreenLayoutBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
