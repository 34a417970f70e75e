/*
 * Layout for the price row container, applied by RedPacketListProvider. It sets a 39.5 top margin
 * and a 19.5 height, and lays children out in a horizontal, centered row. The 19.5 height equals
 * the coupon icon's height set in CouponIconBuilder.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.RowScope;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;

public final class HeaderRowStyle extends Lambda implements Function1 {
      public static final HeaderRowStyle INSTANCE = new HeaderRowStyle();

      public HeaderRowStyle() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            RowScope content = (RowScope) receiver;
            Intrinsics.checkNotNullParameter(content, "$receiver");
            content.marginTop(39.5f);
            content.height(19.5f);
            content.flexDirection(FlexDirection.ROW);
            content.justifyContent(JustifyContent.CENTER);
            return Unit.INSTANCE;
        }
    }
