/*
 * Builds the rule image. It passes a RuleImageLayout to b for its appearance and a
 * RuleImageClickListener to a for its click. Both hold this builder so they can reach model.
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RuleSectionBuilder extends Lambda implements Function1 {
    public final PageLayoutBuilder model;

    public RuleSectionBuilder(PageLayoutBuilder pageLayoutBuilder) {
        super(1);
        this.model = pageLayoutBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.l image = (e.a.b.a.m.l) obj;
        if (image != null) {
            // The layout lambda is passed before the click listener.
            image.b(new RuleImageLayout(this));
            image.a(new RuleImageClickListener(this));
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
