package unnamed;

import mitatia.prize.view.PrizeCardView;

import h.p.c.i;

public final class EffectViewCloser extends i implements h.p.b.a {
    public final int $r8$classId;
    public final Object this$0;

    public EffectViewCloser(int classId, Object receiver) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = receiver;
    }

    @Override // h.p.b.a
    public final Object c() {
        int classId = this.$r8$classId;
        // Id 1 returns the negation of balanceLoadSuccess and id 0 returns balanceLoading
        // unchanged; other ids throw NullPointerException.
        if (classId != 0) {
            if (classId == 1) {
                PrizeCardView prizeCardView = ((CardHolder) this.this$0).this$0;
                // delegatedProperties[1] is paired with balanceLoadSuccess here and [0] with
                // balanceLoading below.
                return !(Boolean) prizeCardView.balanceLoadSuccess.a(prizeCardView, PrizeCardView.delegatedProperties[1]);
            }
            throw null;
        }
        PrizeCardView prizeCardView2 = ((CardHolder) this.this$0).this$0;
        return ((Boolean) prizeCardView2.balanceLoading.a(prizeCardView2, PrizeCardView.delegatedProperties[0])).booleanValue();
    }
}
