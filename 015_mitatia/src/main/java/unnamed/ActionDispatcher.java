/*
 * Answers a yes/no question about the receive status shown through the ButtonAreaLambda it holds.
 * It reads getCurStatusUi via owner.owner.dispatcher and compares it with one RecvStatus value
 * chosen by $r8$classId, returning the result as a Boolean.
 */
package unnamed;

import app.mitatia.prize.lottery.MitaTiaData.RecvStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import mitatia.prize.view.ButtonAreaLambda;

public final class ActionDispatcher extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Object this$0;

    public ActionDispatcher(int classId, Object receiver) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = receiver;
    }

    @Override // Function0
    public final Object invoke() {
        boolean result = false;
        if (this.$r8$classId != 0) {
            if (this.$r8$classId != 1) {
                // Any id other than 0 or 1 throws NullPointerException here.
                throw null;
            }
            // Id 1 tests for RecvStatus.NOT, while id 0 below tests for RECEIVING.
            return Boolean.valueOf(((ButtonAreaLambda) this.this$0).owner.owner.dispatcher.getCurStatusUi() == RecvStatus.NOT.value);
        }
        if (((ButtonAreaLambda) this.this$0).owner.owner.dispatcher.getCurStatusUi() == RecvStatus.RECEIVING.value) {
            result = true;
        }
        return Boolean.valueOf(result);
    }
}
