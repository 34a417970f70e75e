package app.cheer.panel;

import app.cheer.base.pay.PayInfo;
import app.cheer.bridge.ClickGuard;
import app.cheer.bridge.NativeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of the confirm panel. A fast repeat click does nothing at all: no report and no
 * send.
 */
public final class CheerGiftSendAction extends Lambda implements Function0 {
    public final CheerGiftPushCallback parent;

    @Override
    public Object invoke() {
        if (!ClickGuard.INSTANCE.isFastClick()) {
            CheerGiftPushLogger.Companion logger = CheerGiftPushLogger.Companion;
            CheerGiftRankInfo rankInfo = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
            String content = "";
            CheerGiftInfo giftInfo;
            String pushId;
            if (rankInfo == null || (giftInfo = rankInfo.giftInfo()) == null || (pushId = giftInfo.pushId) == null) {
                pushId = "";
            }
            CheerGiftRankInfo rankInfo2 = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
            if (rankInfo2 != null) {
                CheerGiftInfo giftInfo2 = rankInfo2.giftInfo();
                if (giftInfo2 != null) {
                    String value = giftInfo2.content;
                    if (value != null) {
                        content = value;
                    }
                }
            }
            // The report comes before the balance check, so every accepted click is logged whether
            // or not the gift is sent.
            logger.report("0", 1, pushId, content);
            CheerGiftRankRepository repository = parent.parent.parent.parent.owner;
            // Sends right away while a balance is left, otherwise asks the host for the supported balance
            if (repository.getBalance() > 0) {
                repository.sendGift();
            } else {
                NativeBridge bridge = NativeBridge.INSTANCE;
                // Both keys are read from PayInfo at click time. The repository is handed to the
                // callback in both argument positions.
                e.c.a.a.i.b.a.c params = new e.c.a.a.i.b.a.c();
                params.a("midas_token", (Object) PayInfo.get().getMidasToken());
                params.a("pf", (Object) PayInfo.get().getPf());
                bridge.callMethod("getSupportBalance", params, new SupportBalanceCallback(repository, repository));
            }
        }
        return Unit.INSTANCE;
    }

    public CheerGiftSendAction(CheerGiftPushCallback parent) {
        super(0);
        this.parent = parent;
    }
}
