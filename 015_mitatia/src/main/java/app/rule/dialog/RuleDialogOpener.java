package app.rule.dialog;

import app.main.client.core.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RuleDialogOpener extends Lambda implements Function1 {
    public final RuleImageClickListener ruleSection;

    public RuleDialogOpener(RuleImageClickListener ruleImageClickListener) {
        super(1);
        this.ruleSection = ruleImageClickListener;
    }

    @Override
    public Object invoke(Object obj) {
        if (((e.a.b.a.a.j0.c) obj) != null) {
            // The click is reported before navigation, so it is logged even if opening throws.
            ruleSection.section.model.owner.owner.report.reportClick("1", "Index", "Rule");
            Navigator navigator = Navigator.instance;
            e.a.b.a.h.b route = Navigator.instance.codec();
            // params is the dispatcher's cache, not a copy made here. isDialogType = 1 is
            // set on it before it is encoded into the link.
            e.a.b.a.i.b.a.c params = ruleSection.section.model.owner.owner.pager.model.cache;
            params.b("isDialogType", 1);
            // Opens the rule pager as a dialog, passing the encoded page data
            navigator.open("tmes_mspeed://jalderel?page=MitaTiaRuleDialogPager&pageData=" + route.a(params.toString()));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
