/*
 * Positions and sizes the rule image. It sets scaled values of 53 by 30, then 193 via d and 66 via
 * j. The image URL is built by the dispatcher's buildPanelImageUrl for Rule.png.
 */
package app.rule.dialog;

import app.main.client.core.util.ScaleUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RuleImageLayout extends Lambda implements Function1 {
    public final RuleSectionBuilder section;

    public RuleImageLayout(RuleSectionBuilder ruleSectionBuilder) {
        super(1);
        this.section = ruleSectionBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.j attr = (e.a.b.a.m.j) obj;
        if (attr != null) {
            // h() is called once before and once after the size call; keep that order when
            // editing.
            attr.h();
            attr.a(ScaleUtil.scale(53.0f), ScaleUtil.scale(30.0f));
            attr.h();
            // Unscaled values are 193 and 66; ScaleUtil converts them for the device.
            attr.d(ScaleUtil.scale(193.0f));
            attr.j(ScaleUtil.scale(66.0f));
            // The URL is built on each invocation from the dispatcher reached through
            // section.model, so it follows whatever dispatcher the pager holds at that time.
            e.a.b.a.m.j result = (e.a.b.a.m.j) e.a.b.a.a.k.a(attr, section.model.owner.owner.pager.model.buildPanelImageUrl("Rule.png"), false, 2, null);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
