/*
 * Styles the surprise card from the dispatcher's isShowSurprise flag, read through
 * builder.section.model.owner.owner.pager.model. The flag picks the value passed to h, the
 * horizontal offset, and the Boolean passed with each 0.5 spec.
 */
package app.rule.dialog;

import app.main.client.core.util.ScaleUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentStateStyler extends Lambda implements Function1 {
    public final MutableStyleBuilder builder;

    public CurrentStateStyler(MutableStyleBuilder mutableStyleBuilder) {
        super(1);
        this.builder = mutableStyleBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.a.i attr = (e.a.b.a.a.n) obj;
        if (attr != null) {
            e.a.b.a.a.i padded = (e.a.b.a.a.i) e.a.b.a.a.k.a(attr, 0.0f, 0.0f, ScaleUtil.scale(2.0f), 0.0f, 11, null);
            // Size values are scaled per device by ScaleUtil. The unscaled values are 183.5 and
            // 47.5.
            attr.a(ScaleUtil.scale(183.5f), ScaleUtil.scale(47.5f));
            // For example, a shown surprise passes 1.0 and a hidden one passes 0.0.
            attr.h(builder.section.model.owner.owner.pager.model.isShowSurprise() ? 1.0f : 0.0f);
            attr.a(((e.a.b.a.a.d.a) null).a(e.a.b.a.a.d.i, 0.5f, null, 2), Boolean.valueOf(builder.section.model.owner.owner.pager.model.isShowSurprise()));
            // isShowSurprise false gives offset (-1, 0); true gives (0, 0).
            e.a.b.a.a.f0 offset = new e.a.b.a.a.f0(builder.section.model.owner.owner.pager.model.isShowSurprise() ? 0.0f : -1.0f, 0.0f);
            attr.a(e.a.b.a.a.a0.c.a(), e.a.b.a.a.b0.d.a(), offset, e.a.b.a.a.c.d.a(), e.a.b.a.a.d0.d.a());
            // The flag is read again here rather than cached, so every call in this method sees
            // the dispatcher's value at the moment it runs.
            attr.a(((e.a.b.a.a.d.a) null).a(e.a.b.a.a.d.i, 0.5f, null, 2), Boolean.valueOf(builder.section.model.owner.owner.pager.model.isShowSurprise()));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
