/*
 * Cancel handler installed by ActionsBuilder. It records close type "0" on the red-packet page and
 * reports the gift's reportId and reportExtra to GiftPushLogger with codes "0" and 0. Unlike
 * CloseEffectClickHandler, it registers no bridge event.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailureHandler extends Lambda implements Function0 {
    public FailureHandler(ActionsBuilder actionsBuilder) {
        super(0);
        owner = actionsBuilder;
    }

    @Override
    public Object invoke() {
        RedPacketStateHolder.notifyCloseType(owner.owner.owner.owner.this$0, "0");
        GiftPushLogger.Companion companion = GiftPushLogger.Companion;
        CheerState n = RedPacketStateHolder.attrOf(owner.owner.owner.owner.this$0);
        CheerGiftBean p;
        // If the state, the gift or the id is missing, the id becomes an empty string, and
        // reportExtra falls back the same way below, so report gets no nulls.
        String a = (n == null || (p = n.getGift()) == null) ? null : p.reportId;
        if (a == null) {
            a = "";
        }
        String str2 = "";
        CheerState n2 = RedPacketStateHolder.attrOf(owner.owner.owner.owner.this$0);
        if (n2 != null) {
            CheerGiftBean p2 = n2.getGift();
            if (p2 != null) {
                String str = p2.reportExtra;
                if (str != null) {
                    str2 = str;
                }
            }
        }
        companion.report("0", 0, a, str2);
        return Unit.INSTANCE;
    }
    public final ActionsBuilder owner;
}
