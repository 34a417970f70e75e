/*
 * Applies a CouponIconImage bound to this block to a CardScope receiver. layoutBuilder is kept so
 * the icon can walk up to the page and resolve its asset address.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.CardScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoBlock extends Lambda implements Function1 {
    public final ContentLayoutBuilder layoutBuilder;

    public UserInfoBlock(ContentLayoutBuilder layoutBuilder) {
        super(1);
        this.layoutBuilder = layoutBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        CardScope receiver2 = (CardScope) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.updateAnimation(new CouponIconImage(this));
        return Unit.INSTANCE;
    }
}
