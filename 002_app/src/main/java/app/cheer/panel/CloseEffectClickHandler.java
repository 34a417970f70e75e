/*
 * Close handler installed by ActionsBuilder. It registers a close_effect_view bridge event with an
 * empty JSON payload, records close type "4" on the red-packet page, then reports the gift's
 * reportId and reportExtra to GiftPushLogger with codes "3" and 7.
 */
package app.cheer.panel;

import app.jalderel.bridge5.JalderelNotifyBridge;
import app.model.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseEffectClickHandler extends Lambda implements Function0 {
    public CloseEffectClickHandler(ActionsBuilder actionsBuilder) {
        super(0);
        owner = actionsBuilder;
    }

    @Override
    public Object invoke() {
        JalderelNotifyBridge.registerEvent(JalderelNotifyBridge.INSTANCE, "close_effect_view", new JsonObject(), false, 4);
        RedPacketStateHolder.notifyCloseType(owner.owner.owner.owner.this$0, "4");
        GiftPushLogger.Companion companion = GiftPushLogger.Companion;
        CheerState n = RedPacketStateHolder.attrOf(owner.owner.owner.owner.this$0);
        CheerGiftBean p;
        String a = (n == null || (p = n.getGift()) == null) ? null : p.reportId;
        // If the state, the gift or the id is missing, the id falls back to an empty string, and
        // reportExtra falls back the same way below, so report never receives a null.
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
        companion.report("3", 7, a, str2);
        return Unit.INSTANCE;
    }
    public final ActionsBuilder owner;
}
