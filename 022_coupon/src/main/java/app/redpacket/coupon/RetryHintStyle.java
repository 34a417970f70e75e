/*
 * Styles the retry hint text as single line with letter spacing 2.5, line height 15, font size 12
 * and bold. It uses a fixed prompt string and the same color value as the count and send-cost
 * text.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryHintStyle extends Lambda implements Function1 {
    public static final RetryHintStyle instance = new RetryHintStyle();

    public RetryHintStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.a0 attr = (c.b.a.a.m.a0) obj;
        if (attr == null) {
            Intrinsics.checkNotNull("");
            throw null;
        }
        attr.singleLine(true);
        attr.letterSpacing(2.5f);
        attr.lineHeight(15.0f);
        attr.fontSize(12.0f);
        // The prompt is a constant literal that is not built from host data, so it stays the same
        // whatever the coupon count is.
        attr.setProp("text", "请完成 S 券充值后重试");
        attr.bold();
        attr.color(new c.b.a.a.a.j(4289606985L));
        return Unit.INSTANCE;
    }
}
