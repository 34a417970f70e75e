/*
 * Sets the fixed total value label style on a TextLabel. It captures nothing, so one shared
 * INSTANCE is reused, unlike CountBuilder, which needs its owner.
 */
package app.redpacket.page;

import app.jalderel.widget.TextLabel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TotalValueBuilder extends Lambda implements Function1 {
    public static final TotalValueBuilder INSTANCE = new TotalValueBuilder();

    public TotalValueBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke2((TextLabel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(TextLabel textLabel) {
        textLabel.setContent(TotalValueTextStyle.INSTANCE);
    }
}
