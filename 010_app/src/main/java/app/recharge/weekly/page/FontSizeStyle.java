/*
 * Shared stateless attribute block that moves PrimaryListLayout's container down with a 50.5 top
 * margin. It reads nothing from the page, so the single INSTANCE serves.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ContainerAttr;

public final class FontSizeStyle extends Lambda implements Function1 {
    public static final FontSizeStyle INSTANCE;

    static {
        FontSizeStyle fontSizeStyle = new FontSizeStyle();
        INSTANCE = fontSizeStyle;
    }

    public FontSizeStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ContainerAttr containerAttr = (ContainerAttr) o;
        if (containerAttr != null) {
            containerAttr.marginTop(50.5f);
            return Unit.INSTANCE;
        }
        // A null receiver throws through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
