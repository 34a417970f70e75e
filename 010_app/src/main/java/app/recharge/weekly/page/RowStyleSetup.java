/*
 * Shared stateless attribute block for a row container: a 37 top and a 13 bottom margin, with
 * children laid out in reverse row order, so the first child added sits rightmost in a
 * left-to-right layout.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.layout.FlexDirection;
import uikit.view.ContainerAttr;

public final class RowStyleSetup extends Lambda implements Function1 {
    public static final RowStyleSetup INSTANCE;

    static {
        RowStyleSetup rowStyleSetup = new RowStyleSetup();
        INSTANCE = rowStyleSetup;
    }

    public RowStyleSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ContainerAttr containerAttr = (ContainerAttr) o;
        if (containerAttr != null) {
            containerAttr.marginBottom(13.0f);
            containerAttr.marginTop(37.0f);
            // With ROW_REVERSE, adding A and then B shows B to the left of A.
            containerAttr.flexDirection(FlexDirection.ROW_REVERSE);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
