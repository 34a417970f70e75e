/*
 * Serves as the show handler that CheerGiftPushCallback sets on the confirm event. It records
 * position "3" on the CheerGiftRankRepository, then sends two push reports through
 * CheerGiftPushLogger carrying the gift's push id and push title. Each value is read again from
 * the repository's rank info. An empty string replaces any missing info, gift, id or title,
 * because the logger rejects null strings.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftFlushAction extends Lambda implements Function0 {
    public final CheerGiftPushCallback parent;

    @Override
    public Object invoke() {
        // Four parent hops reach the repository. The position is marked before any report is sent.
        CheerGiftRankRepository.markPosition(parent.parent.parent.parent.owner, "3");
        CheerGiftPushLogger.Companion logger = CheerGiftPushLogger.Companion;
        CheerGiftRankInfo rankInfo = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
        String str = "";
        CheerGiftBean giftInfo;
        String pushId;
        if (rankInfo == null || (giftInfo = rankInfo.giftInfo()) == null || (pushId = giftInfo.pushId) == null) {
            pushId = "";
        }
        CheerGiftRankInfo rankInfo2 = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
        CheerGiftBean giftInfo2;
        String content;
        if (rankInfo2 == null || (giftInfo2 = rankInfo2.giftInfo()) == null || (content = giftInfo2.pushTitle) == null) {
            content = "";
        }
        // First report: position "3" with action type 0.
        logger.report("3", 0, pushId, content);
        CheerGiftPushLogger.Companion logger2 = CheerGiftPushLogger.Companion;
        CheerGiftRankInfo rankInfo3 = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
        CheerGiftBean giftInfo3;
        String pushId2;
        if (rankInfo3 == null || (giftInfo3 = rankInfo3.giftInfo()) == null || (pushId2 = giftInfo3.pushId) == null) {
            pushId2 = "";
        }
        CheerGiftRankInfo rankInfo4 = CheerGiftRankRepository.attrOf(parent.parent.parent.parent.owner);
        if (rankInfo4 != null) {
            CheerGiftBean giftInfo4 = rankInfo4.giftInfo();
            if (giftInfo4 != null) {
                String content2 = giftInfo4.pushTitle;
                if (content2 != null) {
                    str = content2;
                }
            }
        }
        // Second report: position "0" with action type 6, using the same id and title read again.
        logger2.report("0", 6, pushId2, str);
        return Unit.INSTANCE;
    }

    public CheerGiftFlushAction(CheerGiftPushCallback parent) {
        super(0);
        this.parent = parent;
    }
}
