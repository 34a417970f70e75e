/*
 * Places the sign-reconfirm button image with absolute positioning at top 261.5 and left 117,
 * sized 100 by 36, and takes its source from the page under the "Btn_SignReconfirm" key. The page
 * is reached from ListBuilderLambda's owner through four outer links and a final owner.
 */
package app.recharge.weekly.page;

import dsl.base.ViewDsl;
import dsl.views.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignButtonLayout extends Lambda implements Function1 {
    public final ListBuilderLambda owner;

    @Override
    public Object invoke(Object value) {
        ImageAttr builder = (ImageAttr) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.absolutePosition();
        builder.top(261.5F);
        builder.left(117.0F);
        builder.size(100.0F, 36.0F);
        ImageAttr button = (ImageAttr) ViewDsl.srcDefault(builder, SelmeVioPage.getPicUrl(owner.owner.outer.outer.outer.outer.owner, "Btn_SignReconfirm"), false, 2,
                null);
        return Unit.INSTANCE;
    }

    public SignButtonLayout(ListBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }
}
