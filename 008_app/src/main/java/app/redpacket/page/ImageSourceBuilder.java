/*
 * Sets up one box: after calling a(52.0f, 33.0f) on it, reads the CenterRow held in the state
 * reached through this$0.parent.this$0.$state, joins that row's gift image with its picture
 * version through JalderelBridge.appendPicVer, and stores the result under "src".
 */
package app.redpacket.page;

import app.jalderel.bridge3.JalderelBridge;
import app.mitatia.model3.GiftDetail;
import app.redpacket.bean.PropsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageSourceBuilder extends Lambda implements Function1 {
    public final EmptyCallback this$0;

    public ImageSourceBuilder(EmptyCallback emptyCallback) {
        super(1);
        this.this$0 = emptyCallback;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.a boxScope = (c.b.a.a.m.a) obj;
        boxScope.a(52.0f, 33.0f);
        JalderelBridge bridge = JalderelBridge.instance;
        CenterRow centerRow = (CenterRow) this.this$0.parent.this$0.$state.element;
        String picVer = null;
        CouponIcon couponIcon;
        PropsItem propsItem;
        GiftDetail detail;
        String image;
        // A null anywhere along row, item, props item or detail leaves image null instead of
        // throwing, and that null is still passed to appendPicVer below.
        if (centerRow != null && (couponIcon = CenterRow.access$getItem(centerRow)) != null
                && (propsItem = couponIcon.getPropsItem()) != null && (detail = propsItem.getDetail()) != null) {
            image = detail.getImage();
        } else {
            image = null;
        }
        // The state is read a second time here, so picVer stays null when the row or its item is
        // missing.
        CenterRow centerRow2 = (CenterRow) this.this$0.parent.this$0.$state.element;
        if (centerRow2 != null) {
            CouponIcon couponIcon2 = CenterRow.access$getItem(centerRow2);
            if (couponIcon2 != null) {
                picVer = couponIcon2.getPicVer();
            }
        }
        String access$appendPicVer = bridge.appendPicVer(image, picVer);
        boxScope.c("src", access$appendPicVer);
        return Unit.INSTANCE;
    }
}
