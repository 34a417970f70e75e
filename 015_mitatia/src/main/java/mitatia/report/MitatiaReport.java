/*
 * Builds and sends a click report. For each reportClick it gathers status fields from the
 * dispatcher's data, its cache and the UI info, and writes them as "name == value" lines to the
 * debug log. It then sends the same eight values as a list to Reporter under one event name. Any
 * field it cannot determine stays an empty string rather than null.
 */
package mitatia.report;

import app.log.LogLevel;
import app.log.Logger;
import app.log.Reporter;
import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import app.util.UIInfo;
import e.a.b.a.i.b.a.b;
import e.a.b.a.i.b.a.c;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MitatiaReport {

    /**
     * Typed as MitaTiaData. The level is read only after an instanceof LotteryDispatcher check, so
     * other data objects report an empty pot.
     */
    public final MitaTiaData dispatcher;

    public MitatiaReport(MitaTiaData dispatcher) {
        if (dispatcher == null) {
            Intrinsics.checkNotNullParameter(null, "dispatcher");
            throw null;
        }
        this.dispatcher = dispatcher;
    }

    /**
     * 上报点击
     */
    public final void reportClick(String type, String position, String clickPosition) {
        // Stays empty when the receive status matches none of the three RecvStatus values.
        String durationCoinsStatus = "";
        int curMatchDayRecvStatus = dispatcher.getCurMatchDayRecvStatus();
        if (curMatchDayRecvStatus == MitaTiaData.RecvStatus.RECEIVED.value) {
            durationCoinsStatus = "Received";
        } else if (curMatchDayRecvStatus == MitaTiaData.RecvStatus.RECEIVING.value) {
            durationCoinsStatus = "Unclaimed";
        } else if (curMatchDayRecvStatus == MitaTiaData.RecvStatus.NOT.value) {
            // The duration defaults to 20 * 60 = 1200 when the config has none. With a watchTime
            // of 300 the text is "Countdown900", and a watchTime above the duration gives a
            // negative number such as "Countdown-30".
            durationCoinsStatus = "Countdown" + (dispatcher.getBaseConfig().a("duration", 20 * 60) -
                    dispatcher.cache.d("watchTime"));
        }

        String extraCoins = "";
        // Read from the cache rather than from getCurMatchDayRecvStatus. It maps the same way,
        // except that NOT gives "No".
        int status = dispatcher.cache.d("last_match_day_recv_status");
        if (status == MitaTiaData.RecvStatus.RECEIVED.value) {
            extraCoins = "Received";
        } else if (status == MitaTiaData.RecvStatus.RECEIVING.value) {
            extraCoins = "Unclaimed";
        } else if (status == MitaTiaData.RecvStatus.NOT.value) {
            extraCoins = "No";
        }


        String pot = "";
        if (dispatcher instanceof LotteryDispatcher) {
            pot = String.valueOf(((LotteryDispatcher) dispatcher).getCurLevel());
        }

        String coinsNum = String.valueOf(dispatcher.getBalance());

        // A stored screenStatus is used as it is. Otherwise one is read from the info, and a null
        // result or a thrown b both fall back to a new c.
        UIInfo uiInfo = UIInfo.Companion.getInstance();
        c screenStatus = uiInfo.screenStatus;
        if (screenStatus == null) {
            c info = uiInfo.getInfo();
            try {
                // lets javac accept the checked catch below
                if (false) {
                    throw (b) null;
                }
                // The value read here is kept only in the local variable, and this method does not
                // update uiInfo.screenStatus.
                screenStatus = info.e("screenStatus");
                if (screenStatus == null) {
                    screenStatus = new c();
                }
            } catch (b ex) {
                Logger.INSTANCE.log("UIInfo", LogLevel.ERROR, "Error parsing screenStatus");
                screenStatus = new c();
            }
        }

        String iPlayType = "1";
        // Only an isFullScreen value of exactly 1 switches the play type to "2"; any other value
        // leaves "1".
        if (screenStatus.d("isFullScreen") == 1) {
            iPlayType = "2";
        }

        String content = "type == " + type + "\n" +
                "position == " + position + "\n" +
                "clickPosition == " + clickPosition + "\n" +
                "durationCoinsStatus == " + durationCoinsStatus + "\n" +
                "extraCoins == " + extraCoins + "\n" +
                "pot == " + pot + "\n" +
                "coinsNum == " + coinsNum + "\n" +
                "iPlayType == " + iPlayType;
        if (content == null) {
            Intrinsics.checkNotNullParameter(null, "content");
            throw null;
        }
        Logger.INSTANCE.log("[MitaTia]:NDReportUtils", LogLevel.DEBUG, content);
        // The list keeps the same order as the logged lines: type, position, clickPosition,
        // durationCoinsStatus, extraCoins, pot, coinsNum, iPlayType.
        Reporter.INSTANCE.report("JalderelMitatia", CollectionsKt.listOf(new String[]{type, position, clickPosition, durationCoinsStatus, extraCoins, pot, coinsNum, iPlayType}), true);
    }

}
