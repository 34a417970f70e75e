/*
 * Stateless layout for the prize section row. It sets ROW direction, passes four values to a and
 * then passes true.
 */
package app.rule.dialog;

import app.main.client.core.util.ScaleUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowLayout extends Lambda implements Function1 {
    /**
     * Shared singleton; SectionBuilder applies it before adding any child.
     */
    public static final RowLayout instance = new RowLayout();

    public RowLayout() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.f attr = (e.a.b.a.m.f) obj;
        if (attr != null) {
            attr.a(e.a.b.a.f.b.ROW);
            float height = ScaleUtil.scale(332.0f);
            float width = ScaleUtil.scale(55.0f);
            // The arguments go in this order: scale(255.5), scale(332), scale(55), then 0. Keep
            // that order when editing, whatever the local variable names suggest.
            attr.a(ScaleUtil.scale(255.5f), height, width, 0.0f);
            attr.a(true);
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
