/*
 * Lays out the ClaimDelegate area with FLEX_END alignment. The dispatcher's surprise flag, read
 * through section.section.model.owner.owner.pager.model, chooses one scaled value and the Boolean
 * sent with a 0.5 spec.
 */
package app.rule.dialog;

import app.main.client.core.util.ScaleUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlexEndLayout extends Lambda implements Function1 {
    public final CardBuilder section;

    public FlexEndLayout(CardBuilder cardBuilder) {
        super(1);
        this.section = cardBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.a.n attr = (e.a.b.a.a.n) obj;
        if (attr != null) {
            attr.a(e.a.b.a.f.a.FLEX_END);
            // With isShowSurprise false the value is scale(126); with true it is scale(34.5).
            e.a.b.a.a.i.a(attr, 0.0f, 0.0f, 0.0f, ScaleUtil.scale(!section.section.model.owner.owner.pager.model.isShowSurprise() ? 126.0f : 34.5f), 7, null);
            // The flag is read a second time here instead of being reused from the line above.
            attr.a(((e.a.b.a.a.d.a) null).a(e.a.b.a.a.d.i, 0.5f, null, 2), Boolean.valueOf(section.section.model.owner.owner.pager.model.isShowSurprise()));
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
