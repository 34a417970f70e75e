/*
 * Styles the send-cost label that the coupon panel adds first: font size 12, bold, a constant text
 * and the shared color value. Unlike the other text styles here, it does not set single line.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCostStyle extends Lambda implements Function1 {
    public static final SendCostStyle instance = new SendCostStyle();

    public SendCostStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.a0 attr = (c.b.a.a.m.a0) obj;
        if (attr == null) {
            Intrinsics.checkNotNull("");
            throw null;
        }
        attr.fontSize(12.0f);
        // The text is set through setProp with the key "text" from a constant, so the label is the
        // same for every host.
        attr.setProp("text", "发送该红包需消耗");
        attr.bold();
        attr.color(new c.b.a.a.a.j(4289606985L));
        return Unit.INSTANCE;
    }
}
