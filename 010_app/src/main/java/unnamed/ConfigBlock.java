package unnamed;

import app.recharge.weekly.page.RewardListLayout;
import app.recharge.weekly.page.SelmeVioPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigBlock extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public ConfigBlock(int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Mode 0 tests the make-up flag (can_makeup) and mode 1 the lock status, and each is true only when
     * that status equals 1. Other modes throw NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            if (SelmeVioPage.getRechargeInfo(((RewardListLayout) this.owner).outer.outer.outer.owner).getLockStatus() == 1) {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (SelmeVioPage.getRechargeInfo(((RewardListLayout) this.owner).outer.outer.outer.owner).getCanMakeup() == 1) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
