package unnamed;

import app.recharge.weekly.page.RewardListLayout;
import app.recharge.weekly.page.SelmeVioPage;

import h.p.c.i;

public final class ConfigBlock extends i implements h.p.b.a {
    public final int mode;
    public final Object owner;

    public ConfigBlock(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
        super(0);
    }

    /**
     * Mode 0 tests the primary status and mode 1 the secondary status, and each is true only when
     * that status equals 1. Other modes throw NullPointerException.
     */
    @Override // h.p.b.a
    public final Object a() {
        boolean z = false;
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            if (SelmeVioPage.getRewardState(((RewardListLayout) this.owner).adapter.holder.binding.this$0).getSecondaryStatus() == 1) {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (SelmeVioPage.getRewardState(((RewardListLayout) this.owner).adapter.holder.binding.this$0).getPrimaryStatus() == 1) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
