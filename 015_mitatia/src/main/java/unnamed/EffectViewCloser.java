package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import mitatia.prize.view.PrizeCardView;

public final class EffectViewCloser extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Object this$0;

    public EffectViewCloser(int classId, Object receiver) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = receiver;
    }

    @Override // Function0
    public final Object invoke() {
        int classId = this.$r8$classId;
        // Id 1 returns the negation of balanceLoadSuccess and id 0 returns showBg unchanged; other
        // ids throw NullPointerException.
        if (classId != 0) {
            if (classId == 1) {
                PrizeCardView prizeCardView = ((PrizeCardView.CardInitializer) this.this$0).outer;
                // properties[1] is paired with balanceLoadSuccess here and [0] with showBg below.
                return !(Boolean) prizeCardView.balanceLoadSuccess.getValue(prizeCardView, PrizeCardView.properties[1]);
            }
            throw null;
        }
        PrizeCardView prizeCardView2 = ((PrizeCardView.CardInitializer) this.this$0).outer;
        return ((Boolean) prizeCardView2.showBg.getValue(prizeCardView2, PrizeCardView.properties[0])).booleanValue();
    }
}
