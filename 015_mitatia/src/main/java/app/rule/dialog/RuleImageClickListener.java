/*
 * Attaches the rule image's click handler. It passes the event's a a RuleDialogOpener holding this
 * listener, so the opener can reach section.model for reporting and for the dispatcher's cache.
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RuleImageClickListener extends Lambda implements Function1 {
    public final RuleSectionBuilder section;

    public RuleImageClickListener(RuleSectionBuilder ruleSectionBuilder) {
        super(1);
        this.section = ruleSectionBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an e.a.b.a.m.k; any other type throws ClassCastException.
        e.a.b.a.a.j0.e_2 event = (e.a.b.a.m.k) obj;
        if (event != null) {
            event.a(new RuleDialogOpener(this));
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
