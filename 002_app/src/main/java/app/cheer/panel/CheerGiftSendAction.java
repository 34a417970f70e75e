/*
 * Serves as the confirm panel's click handler. Unless ClickGuard reports a fast click, it sends a
 * push report with position "0" and action type 1. If the repository balance is above zero it
 * sends the gift through the CheerGiftRankRepository; otherwise it calls the getSupportBalance API
 * with two ticket values and a BalanceCallback built on the repository.
 */
package app.cheer.panel;

import app.bridge5.JalderelHttpManager;
import app.cheer.bridge.ClickGuard;
import app.jalderel.bridge5.TicketsInfoHolder;
import app.model.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftSendAction extends Lambda implements Function0 {
    public final CheerGiftPushCallback parent;

    @Override
    public Object invoke() {
        // A fast click skips both the report and the send, and the action still returns Unit.
        if (!ClickGuard.INSTANCE.isFastClick()) {
            CheerGiftPushLogger.Companion logger = CheerGiftPushLogger.Companion;
            CheerGiftRankInfo rankInfo = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
            String content = "";
            CheerGiftBean giftInfo;
            String pushId;
            // Missing rank info, gift or id gives an empty push id, because the logger rejects
            // null.
            if (rankInfo == null || (giftInfo = rankInfo.giftInfo()) == null || (pushId = giftInfo.pushId) == null) {
                pushId = "";
            }
            CheerGiftRankInfo rankInfo2 = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
            if (rankInfo2 != null) {
                CheerGiftBean giftInfo2 = rankInfo2.giftInfo();
                if (giftInfo2 != null) {
                    String value = giftInfo2.pushTitle;
                    if (value != null) {
                        content = value;
                    }
                }
            }
            logger.report("0", 1, pushId, content);
            // Four parent hops reach the repository that owns this builder tree. It is read after
            // the report is sent.
            CheerGiftRankRepository repository = parent.parent.parent.parent.owner;
            // Sends right away while a balance is left, otherwise asks the host for the supported balance
            if (repository.getSQuanBalance() > 0) {
                repository.sendGift();
            } else {
                // Both keys are read from the tickets at click time. The repository is handed to the
                // callback in both argument positions.
                JsonObject params = new JsonObject();
                params.put("midas_token", (Object) TicketsInfoHolder.Companion.getInstance().getMsdkToken());
                params.put("pf", (Object) TicketsInfoHolder.Companion.getInstance().getPf());
                JalderelHttpManager.INSTANCE.requestApi("getSupportBalance", params, new BalanceCallback(repository, repository));
            }
        }
        return Unit.INSTANCE;
    }

    public CheerGiftSendAction(CheerGiftPushCallback parent) {
        super(0);
        this.parent = parent;
    }
}
