/*
 * Configures an input element with fixed values. It rejects a null receiver, applies numeric
 * settings, a Chinese prompt asking for contact details that only staff can see, and the page's
 * secondary colour, then returns Unit. The single shared INSTANCE holds no state.
 */
package app.feedback.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputStyleLambda extends Lambda implements Function1 {
    public static final InputStyleLambda INSTANCE = new InputStyleLambda();

    public InputStyleLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        c.b.a.a.m.y input = (c.b.a.a.m.y) o;
        Intrinsics.checkNotNullParameter(input, "$receiver");
        input.b(true);
        input.f(7.5F);
        input.h(6.5F);
        input.c(30.0F);
        input.c("建议填写手机号或QQ号，仅工作人员可见");
        input.c(FeedbackDetailPage.Companion.getSecondaryColor());
        input.a(Float.valueOf(10.0F));
        input.j();
        input.b(c.b.a.a.a.j.d.a());
        return Unit.INSTANCE;
    }
}
