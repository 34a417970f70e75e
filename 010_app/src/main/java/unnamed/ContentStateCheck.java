package unnamed;

import app.recharge.weekly.page.SelmeVioPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ContentStateCheck extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public ContentStateCheck(int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Modes 1 and 2 differ only in the weekly type they require: 4 for mode 1, 2 for mode 2.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        boolean z = false;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    throw null;
                }
                // This needs request status 1, StringsKt.isBlank returning false for the value, and weekly
                // type 2.
                return Boolean.valueOf(SelmeVioPage.getRequestStatus(((SelmeVioPage.PageBody) this.owner).owner) == 1
                        && !StringsKt.isBlank(((SelmeVioPage.PageBody) this.owner).owner.getRechargeInfo().activityId)
                        && SelmeVioPage.getWeeklyType(((SelmeVioPage.PageBody) this.owner).owner) == 2);
            }
            return Boolean.valueOf(SelmeVioPage.getRequestStatus(((SelmeVioPage.PageBody) this.owner).owner) == 1
                    && !StringsKt.isBlank(((SelmeVioPage.PageBody) this.owner).owner.getRechargeInfo().activityId)
                    && SelmeVioPage.getWeeklyType(((SelmeVioPage.PageBody) this.owner).owner) == 4);
        }
        // Mode 0 is true only when the request status is nonzero and the value is null or StringsKt.isBlank
        // returns true for it. The null test runs first, so StringsKt.isBlank never gets null here.
        if (SelmeVioPage.getRequestStatus(((SelmeVioPage.PageBody) this.owner).owner) != 0) {
            String str = ((SelmeVioPage.PageBody) this.owner).owner.getRechargeInfo().activityId;
            if (str == null || StringsKt.isBlank(str)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
