/*
 * Builds a text view under MainScreenBuilder whose attributes come from TextStyleLayout. That
 * block sets the duration text, size 10 italic styling and the page's text color.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.TextView;

public final class TextLabelLayout extends Lambda implements Function1 {
    public TextLabelLayout(MainScreenBuilder mainScreenBuilder) {
        super(1);
        this.outer = mainScreenBuilder;
    }

    public final MainScreenBuilder outer;

    @Override
    public Object invoke(Object o) {
        TextView textView = (TextView) o;
        if (textView != null) {
            // TextStyleLayout keeps this instance to reach MainScreenBuilder's owner chain.
            textView.attr(new TextStyleLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
