/*
 * Holds the activity's state as a single JsonObject and derives everything else from it: typed
 * getters read fields, nested JSON stored as text is parsed on each call, and image URLs are built
 * from activity_id and picVer. Subclasses supply onDataChanged, which runs when setData replaces
 * the object or when notifyData(false) is called; notifyData(true) instead broadcasts the data as
 * a niu_dan_data_change event. checkLotteryResult gates lottery responses and closes the page on
 * failure. receiveMitaTiaBi posts a claim request whose handler updates the data and then runs the
 * caller's callback after a delay.
 */
package app.redpacket.page;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.NetworkStatusHolder;
import app.jalderel.bridge2.TicketsHolder;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.JalderelHttpManager;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.jalderel.host.BridgeHost;
import app.jalderel.pager.PageNodeManager;
import app.util3.LazyKt;

import app.core.util.n;
import d.r.b.q;
import d.r.c.g;
import d.r.c.h;

public abstract class NDDispatcher {

    /**
     * The handler classes in this package read and write fields here directly before notifying;
     * setData replaces the whole object.
     */
    public JsonObject data = new JsonObject();

    public enum LevelStatus {
        AllReceived(2),
        CanReceive(1),
        UnLock(0);

        LevelStatus(int value) {
        }
    }

    public enum MatchDay {
        /**
         * The code is sent as match_day_type in receiveMitaTiaBi.
         */
        CURRENT(1),
        LAST(2);

        public final int code;

        MatchDay(int code) {
            this.code = code;
        }
    }

    public enum ReceiveStatus {
        /**
         * The code values are what receiveMitaTiaBi writes into the recv_status fields;
         * CountLabelBuilder resets 1 to 0.
         */
        NOT(0),
        RECEIVING(1),
        RECEIVED(2);

        public final int code;

        ReceiveStatus(int code) {
            this.code = code;
        }
    }

    public abstract void onDataChanged();

    public final void setData(JsonObject value) {
        g.c(value, "value");
        this.data = value;
        onDataChanged();
    }

    public final int getMitaTiaBiBalance() {
        return this.data.getInt("niudanbi_balance");
    }

    public final JsonObject getBaseConfig() {
        // The base config is stored as JSON text inside data and is parsed anew on each call; an
        // empty string falls back to the text of a new empty JsonObject.
        String string = this.data.getString("jalderel_mitatia_base_cfg");
        if (string.length() == 0) {
            string = new JsonObject().toString();
        }
        return new JsonObject(string);
    }

    public final int getCurMatchDayRecvStatus() {
        return this.data.getInt("cur_match_day_recv_status");
    }

    public final int getDuration() {
        // Falls back to 1200 when the base config has no duration.
        return getBaseConfig().optInt("duration", 1200);
    }

    public final String getNextMatchRecvText() {
        return this.data.getString("next_match_recv_text");
    }

    public final String getShortText() {
        return getBaseConfig().getString("short_text");
    }

    public final int getWatchTime() {
        return this.data.getInt("watchTime");
    }

    /**
     * Returns a newly parsed array on each call, so any change to it must be written back with
     * put, as BalanceUpdateHandler does.
     */
    public final JsonArray getLotteryWinList() {
        String string = this.data.getString("lottery_win_list");
        if (string.length() == 0) {
            string = "[]";
        }
        return new JsonArray(string);
    }

    public final String getPanelImageUrl(String imgName) {
        g.c(imgName, "imgName");
        return buildImageUrl("Panel", imgName);
    }

    public final String getActivityId() {
        return this.data.getString("activity_id");
    }

    /**
     * Returns true only for a successful call with result 0, a non-empty base config and
     * lottery_tab_cnt above 0. Code 11000 on any page other than MitaTiaEntryPage returns false at
     * once when silent. Otherwise it passes errorUrl to the reporter and closes the page.
     */
    public final boolean checkLotteryResult(boolean silent, boolean success, int resultCode, JsonObject response) {
        // Code 11000 counts here only when success is true and the current page is not
        // MitaTiaEntryPage; on that page, 11000 fails the next branch because it is not 0.
        if (success && resultCode == 11000 && (!g.a((Object) ((PageNodeManager) BridgeHost.instance.getCurrentPage()).pageName, (Object) "MitaTiaEntryPage"))) {
            if (silent) {
                return false;
            }
            String string = ((PageNodeManager) BridgeHost.instance.getCurrentPage()).pageContext.getConfig().getString("errorUrl");
            if (!d.w.e.b(string)) {
                DataReporter2.instance.hash(string);
            }
        } else if (!success || resultCode != 0 || response.getString("jalderel_mitatia_base_cfg").length() == 0 || response.getInt("lottery_tab_cnt") <= 0) {
            String string2 = ((PageNodeManager) BridgeHost.instance.getCurrentPage()).pageContext.getConfig().getString("errorMsg");
            if (!d.w.e.b(string2) && !silent) {
                JalderelBridge.showToast(JalderelBridge.lastSyncTime, string2, 0, 2);
            }
        } else {
            return true;
        }
        JalderelBridge.lastSyncTime.closePage(BridgeHost.instance.getCurrentPage());
        return false;
    }

    public final void receiveMitaTiaBi(MatchDay matchDay, d.r.b.a<n> callback) {
        g.c(matchDay, "type");
        g.c(callback, "callback");
        JsonObject jsonObject = new JsonObject();
        // Request parameters are the partition, the match day code, activity_id and
        // server_timestamp copied from data, and the msdkUrlParams ticket string.
        jsonObject.put("partition", (Object) AppInfo.Companion.getInstance().getPartition());
        jsonObject.set("match_day_type", matchDay.code);
        jsonObject.put("activity_id", this.data.get("activity_id"));
        jsonObject.put("server_timestamp", this.data.get("server_timestamp"));
        jsonObject.put("msdk_params_str", (Object) TicketsHolder.Companion.getInstance().getTicketsInfo().getString("msdkUrlParams"));
        String message = "doReceiveMitaTiaBi  params == " + jsonObject;
        g.c("[MitaTia]:NDDispatcher", "tag");
        g.c(message, "content");
        DataReporter2.instance.log("[MitaTia]:NDDispatcher", JalderelHttpManager2.DEBUG, message);
        final class ReceiveResultHandler extends h implements q {
            ReceiveResultHandler() {
                super(3);
            }

            @Override
            public Object a(Object obj, Object obj2, Object obj3) {
                JsonObject response = (JsonObject) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                String errorMsg = (String) obj3;
                g.c(response, "data");
                g.c(errorMsg, "errorMsg");
                String str2 = "doReceiveMitaTiaBi  success:" + booleanValue + "\ndata:" + response + "\nerrorMsg:" + errorMsg;
                g.c("[MitaTia]:NDDispatcher", "tag");
                g.c(str2, "content");
                DataReporter2.instance.log("[MitaTia]:NDDispatcher", JalderelHttpManager2.DEBUG, str2);
                // Failure means an unsuccessful call or a result other than 0 (a missing result
                // reads as -1); it shows a fixed toast and leaves data unchanged.
                if (!booleanValue || response.optInt("result", -1) != 0) {
                    JalderelBridge.showToast(JalderelBridge.lastSyncTime, "领取失败，请稍后重试", 0, 2);
                } else {
                    // Marks the claimed day RECEIVED (2) in that day's own status field, then
                    // stores the new balance.
                    if (matchDay == MatchDay.CURRENT) {
                        NDDispatcher.this.data.set("cur_match_day_recv_status", ReceiveStatus.RECEIVED.code);
                    } else if (matchDay == MatchDay.LAST) {
                        NDDispatcher.this.data.set("last_match_day_recv_status", ReceiveStatus.RECEIVED.code);
                    }
                    NDDispatcher.this.data.set("niudanbi_balance", response.getInt("niudanbi_balance"));
                    // Mask 1 forces notifyData's flag to true, so this broadcasts the event rather
                    // than calling onDataChanged.
                    NDDispatcher.notifyData$default(NDDispatcher.this, false, 1, (Object) null);
                }
                // Runs on success and failure alike, so the caller's callback fires once for each
                // response.
                LazyKt.delay(100, new DelayedCallback(callback));
                return n.a;
            }
        }
        JalderelHttpManager jalderelHttpManager = JalderelHttpManager.instance;
        jalderelHttpManager.post("doMspeedRecvMitatiaBi", jsonObject, new ReceiveResultHandler());
    }

    /**
     * Default-argument bridge: when bit 0 of mask is set, z becomes true whatever was passed, so
     * (false, 1) calls notifyData(true). A non-null obj throws UnsupportedOperationException.
     */
    public static void notifyData$default(NDDispatcher dispatcher, boolean z, int mask, Object obj) {
        if (obj == null) {
            if ((mask & 1) != 0) {
                z = true;
            }
            dispatcher.notifyData(z);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifyData");
    }

    public final void notifyData(boolean z) {
        if (z) {
            NetworkStatusHolder.INSTANCE.dispatchEvent("niu_dan_data_change", this.data, false);
        } else {
            onDataChanged();
        }
    }

    public final String buildImageUrl(String folder, String imgName) {
        // Produces the base path followed by activity_id/folder/imgName and a picVer query; for
        // example, folder Award with imgName a.png ends in
        // /<activity_id>/Award/a.png?picVer=<picVer>.
        StringBuilder sb = new StringBuilder("https://assets.example/cdn/archive/folder/MitatiaNew/");
        sb.append(this.data.getString("activity_id"));
        sb.append('/');
        sb.append(folder);
        sb.append('/');
        sb.append(imgName);
        sb.append("?picVer=");
        sb.append(this.data.getString("picVer"));
        return sb.toString();
    }

    public final String getAwardImageUrl(String imgName) {
        g.c(imgName, "imgName");
        return buildImageUrl("Award", imgName);
    }
}
