/*
 * Places the recharge button image. It is offset by -3 vertically and 391.5 horizontally, sized 65
 * by 20, and its source URL is looked up on the page under the key "Btn_Recharge".
 */
package app.recharge.weekly.page;

import dsl.base.ViewDsl;
import dsl.views.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RechargeButtonLayout2 extends Lambda implements Function1 {
        public final RechargeBinder owner;

    @Override
    public Object invoke(Object value) {
        ImageAttr builder = (ImageAttr) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.offsetY(-3.0F);
        builder.offsetX(391.5F);
        builder.size(65.0F, 20.0F);
        // A tap on this image is handled by ItemBinder, which calls the page's invokeShowRechargeDialog.
        ImageAttr button = (ImageAttr) ViewDsl.srcDefault(builder, SelmeVioPage.getPicUrl(owner.owner.owner.owner.owner.owner.owner, "Btn_Recharge"), false, 2, null);
        return Unit.INSTANCE;
    }

    public RechargeButtonLayout2(RechargeBinder owner) {
        super(1);
        this.owner = owner;
    }
}
