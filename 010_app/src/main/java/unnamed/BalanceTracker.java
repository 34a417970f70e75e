package unnamed;

import app.recharge.weekly.page.MainScreenBuilder;
import app.recharge.weekly.page.SelmeVioPage;

import h.p.c.i;

public final class BalanceTracker extends i implements h.p.b.a {
    public final int mode;
    public final Object owner;

    public BalanceTracker(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
        super(0);
    }

    /**
     * This is the same test as ConfigBlock, reached through a different owner. Mode 0 checks the
     * primary status and mode 1 the secondary, each true only at 1. Other modes throw
     * NullPointerException.
     */
    @Override // h.p.b.a
    public final Object a() {
        boolean z;
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            if (SelmeVioPage.getRewardState(((MainScreenBuilder) this.owner).content.parent.callback.this$0).getSecondaryStatus() == 1) {
                z = true;
            } else {
                z = false;
            }
            return Boolean.valueOf(z);
        } else if (SelmeVioPage.getRewardState(((MainScreenBuilder) this.owner).content.parent.callback.this$0).getPrimaryStatus() == 1) {
            return Boolean.valueOf(true);
        } else {
            return false;
        }
    }
}
