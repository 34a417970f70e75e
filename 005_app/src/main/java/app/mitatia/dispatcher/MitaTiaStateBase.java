/*
 * Holds the shared lottery-info cache as a JsonObject and reads typed values out of it, leaving
 * updateEntry to subclasses. A change reaches the entry in one of two ways: setCache replaces the
 * cache and re-renders, while refreshEntry either re-renders or posts the cache as a
 * "niu_dan_data_change" event. handleLotteryResult decides whether a response may replace the
 * cache, and closes the current page when it may not.
 */
package app.mitatia.dispatcher;

import app.bridge.NativeBridge2;
import app.bridge.PageRouter;
import app.json.array.JsonArray;
import app.json.array.JsonObject;
import app.manager.PagerManager;
import app.pager.base.JalderelNotifier;
import app.view.layout.BasePage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MitaTiaStateBase {
    /**
     * Replaced as a whole by setCache and also edited in place by MitaTiaEntry.refreshStatus.
     */
    public JsonObject cache = new JsonObject();

    public abstract void updateEntry();

    public final void setCache(JsonObject value) {
        this.cache = value;
        updateEntry();
    }

    public final int getDuration() {
        String config = this.cache.getString("jalderel_mitatia_base_cfg");
        // With an empty config, the text of an empty object is parsed instead, so duration falls
        // back to 1200.
        if (config.length() == 0) {
            config = new JsonObject().toString();
        }
        return new JsonObject(config).optInt("duration", 1200);
    }

    public final int getWatchTime() {
        return this.cache.getInt("watchTime");
    }

    public final JsonArray getLotteryWinList() {
        String config = this.cache.getString("lottery_win_list");
        if (config.length() == 0) {
            config = "[]";
        }
        return new JsonArray(config);
    }

    public final int getCurMatchDayRecvStatus() {
        return this.cache.getInt("cur_match_day_recv_status");
    }

    public final String getEntryIconUrl() {
        return "https://cdn.example/cdn/archive/folder/MitatiaNew/entry_icon_apng.png";
    }

    public final boolean handleLotteryResult(boolean silent, boolean isSuccess, int result, JsonObject bodyJson) {
        // Result 11000 off MitaTiaEntryPage may route to errorUrl and then closes the page. When
        // silent it returns false without closing. On the entry page it falls through, and the
        // nonzero result fails below.
        if (isSuccess && result == 11000) {
            if (!Intrinsics.areEqual((Object) ((BasePage) PagerManager.INSTANCE.getCurrentPager()).pageName, (Object) "MitaTiaEntryPage")) {
                if (silent) {
                    return false;
                }
                String errorUrl = ((BasePage) PagerManager.INSTANCE.getCurrentPager()).config.getParams().getString("errorUrl");
                if (!StringsKt.isBlank(errorUrl)) {
                    NativeBridge2.INSTANCE.schemaRoute(errorUrl);
                }
                PageRouter.INSTANCE.closePage(PagerManager.INSTANCE.getCurrentPager());
                return false;
            }
        }
        // For example, success with result 0, a non-empty base config and lottery_tab_cnt 3
        // returns true. Any failed check instead shows errorMsg as a toast when it is non-blank
        // and not silent, then closes the page even when silent.
        if (!isSuccess || result != 0 || bodyJson.getString("jalderel_mitatia_base_cfg").length() == 0 || bodyJson.getInt("lottery_tab_cnt") <= 0) {
            String errorMsg = ((BasePage) PagerManager.INSTANCE.getCurrentPager()).config.getParams().getString("errorMsg");
            if (!StringsKt.isBlank(errorMsg) && !silent) {
                PageRouter.INSTANCE.showToast(errorMsg, 2000);
            }
            PageRouter.INSTANCE.closePage(PagerManager.INSTANCE.getCurrentPager());
            return false;
        }
        return true;
    }

    public enum LevelStatus {
        AllReceived(2),
        CanReceive(1),
        UnLock(0);

        /**
         * The int given to each constant is not kept, so code can use only the constant's name or
         * ordinal.
         */
        LevelStatus(int value) {
        }
    }

    public enum ReceiveStatus {
        NOT(0),
        RECEIVING(1),
        RECEIVED(2);

        /**
         * Matches the values stored under cur_match_day_recv_status in the cache.
         */
        public final int code;

        ReceiveStatus(int code) {
            this.code = code;
        }
    }

    public final void refreshEntry(boolean notify) {
        if (notify) {
            JalderelNotifier.INSTANCE.postEvent("niu_dan_data_change", this.cache, false);
        } else {
            updateEntry();
        }
    }
}
