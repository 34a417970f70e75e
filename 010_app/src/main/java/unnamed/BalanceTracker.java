package unnamed;

import app.recharge.weekly.page.MainScreenBuilder;
import app.recharge.weekly.page.SelmeVioPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BalanceTracker extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public BalanceTracker(int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * This is the same test as ConfigBlock, reached through a different owner. Mode 0 checks the
     * make-up flag (can_makeup) and mode 1 the lock status, each true only at 1. Other modes throw
     * NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            if (SelmeVioPage.getRechargeInfo(((MainScreenBuilder) this.owner).owner.owner.owner.owner).getLockStatus() == 1) {
                z = true;
            } else {
                z = false;
            }
            return Boolean.valueOf(z);
        } else if (SelmeVioPage.getRechargeInfo(((MainScreenBuilder) this.owner).owner.owner.owner.owner).getCanMakeup() == 1) {
            return Boolean.valueOf(true);
        } else {
            return false;
        }
    }
}
