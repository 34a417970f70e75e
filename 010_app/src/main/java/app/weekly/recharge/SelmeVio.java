/*
 * Sends weekly activity events through EventReporter under one event name, each as a five-item
 * string list whose last item is a screen mode fixed once when the class loads. reportPosition
 * sends the leading item "0" with empty click and status fields, and reportReward sends "1" with
 * all three values. The static initializer takes the mode from the cached screen status if there
 * is one. Otherwise it reads it from the cached UIInfo, or from the stored UIInfo text, and falls
 * back to new c() when that text is blank or when construction or lookup throws b.
 */
package app.weekly.recharge;

import app.common.EventReporter;
import app.common.LogLevel;
import app.bridge.LogManager;
import app.config.UiInfoStore;
import g.b.a.a.i.b.a.b;
import g.b.a.a.i.b.a.c;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SelmeVio {
    /**
     * Shared reporter; its constructor takes only the unused marker, so null is passed.
     */
    public static final Reporter reporter = new Reporter(null);
    // "2" when the page is shown full screen, otherwise "1".
    public static final String screenMode;

    public static final class Reporter {
        public /* synthetic */ Reporter(DefaultConstructorMarker marker) {
        }

        /**
         * The three arguments are checked in order, and the first null throws NullPointerException
         * before anything is reported.
         */
        public final void reportReward(String position, String clickPosition, String rewardStatus) {
            if (position == null) {
                Intrinsics.checkNotNullParameter(null, "position");
                throw null;
            } else if (clickPosition == null) {
                Intrinsics.checkNotNullParameter(null, "clickPosition");
                throw null;
            } else if (rewardStatus != null) {
                // For reportReward("a", "b", "c") on a full-screen page, the list is ["1", "a",
                // "b", "c", "2"].
                EventReporter.INSTANCE.report("JalderelSelmeVio", CollectionsKt.listOf(new String[]{"1", position, clickPosition, rewardStatus, SelmeVio.screenMode}), true);
            } else {
                Intrinsics.checkNotNullParameter(null, "rewardStatus");
                throw null;
            }
        }

        public final void reportPosition(String position) {
            if (position != null) {
                EventReporter.INSTANCE.report("JalderelSelmeVio", CollectionsKt.listOf(new String[]{"0", position, "", "", SelmeVio.screenMode}), true);
            } else {
                Intrinsics.checkNotNullParameter(null, "position");
                throw null;
            }
        }
    }

    static {
        String str;
        UiInfoStore config = UiInfoStore.Companion.getInstance();
        c screenStatus = config.screenStatus;
        // Without a cached screen status, read it from the UIInfo page data.
        if (screenStatus == null) {
            c uiInfo = config.uiInfo;
            if (uiInfo == null) {
                String content = LogManager.INSTANCE.getString("UIInfo");
                if (StringsKt.isBlank(content)) {
                    uiInfo = new c();
                } else {
                    try {
                        uiInfo = new c(content);
                        // Only a successfully parsed object is cached back into the store; the
                        // blank and failure cases leave config.uiInfo unset.
                        config.uiInfo = uiInfo;
                        String uiInfoText = uiInfo.toString();
                        if (uiInfoText != null) {
                            LogManager.INSTANCE.log("UIInfo", LogLevel.DEBUG, uiInfoText);
                        } else {
                            Intrinsics.checkNotNullParameter(null, "content");
                            throw null;
                        }
                    } catch (b unused) {
                        uiInfo = new c();
                    }
                }
            }
            try {
                // Not stored back into config.screenStatus.
                screenStatus = uiInfo.e("screenStatus");
                if (screenStatus == null) {
                    screenStatus = new c();
                }
            } catch (b unused) {
                LogManager.INSTANCE.log("UIInfo", LogLevel.ERROR, "Error parsing screenStatus");
                screenStatus = new c();
            }
        }
        // If d("isFullScreen") returns 1 the mode is "2"; any other result gives "1".
        if (screenStatus.d("isFullScreen") == 1) {
            str = "2";
        } else {
            str = "1";
        }
        screenMode = str;
    }
}
