/*
 * Drives a red-packet claim page. loadPageData copies launch parameters into observable fields,
 * reports a view event and requests stall info through the host bridge. grabRedPacket sends a grab
 * request, and its callback stores the status, records and gift details and then calls
 * openResultPage. openResultPage packs that state into one URL-encoded payload, dismisses the
 * page, sets isSuccess and broadcasts get_red_packet_success. A delayed toast is skipped once
 * isSuccess is true, and onEvent updates countdown and availability only from events carrying this
 * page's bill_no.
 */
package app.redpacket.header;

import java.util.ArrayList;

import app.base.AppEngine;
import app.base.BasePage;
import app.base.DelayUtil;
import app.base.EventCenter;
import app.base.LoginSession;
import app.base.RoomSession;
import app.base.UserSession;
import app.common.Bridge;
import app.common.ErrorHandler;
import app.common.LogLevel;
import app.common.Logger;
import app.common.PageRouter;
import app.redpacket.bean.GiftItem;
import app.redpacket.bean.RecordItem;
import app.redpacket.bean.RedPacketItem;
import app.redpacket.bean.TeamInfo;
import app.redpacket.bean.UsersInfo;
import app.redpacket.report.TrackingReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import jalderel.core.base.Dsl;
import jalderel.core.base.ViewContainer;
import jalderel.core.json.JsonArray;
import jalderel.core.json.JsonException;
import jalderel.core.json.JsonObject;
import jalderel.core.reactive.ReactiveDelegates;
import jalderel.core.reactive.collection.ObservableList;

public final class RedPacketResultPage extends BasePage {
    /**
     * Holds one property reference per observable field in a fixed order: 0 stallItem, 1 teamInfo,
     * 2 userInfo, 3 countTime, 4 remainingTime, 5 totalNum, 6 hongbaoid, 7 stallId, 8 billNo, 9
     * recordList, 10 status, 11 giftInfo, 12 isAvailable, 13 isSuccess. Every getValue and
     * setValue call passes the entry at a literal index, so adding or reordering fields means
     * updating this array and every index together.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Taken from the isDialogType parameter and passed unchanged to both the result payload and
     * the rule page.
     */
    public int dialogType;
    public boolean flag;
    /**
     * Taken from the picVer parameter and forwarded under the same key in openResultPage; it is
     * empty when the parameter is absent.
     */
    public String picVersion = "";
    /**
     * These four strings are copied from user_avatar, user_name, team_name and team_id in
     * loadPageData. The result payload reads team and user data from the teamInfo and userInfo
     * observables instead.
     */
    public String userAvatar = "";
    public String userName = "";
    public String teamName = "";
    public String teamId = "";
    /**
     * Each observable here starts from a new default object or a zero or empty value, so its
     * getter has a value before any response arrives.
     */
    public final ReadWriteProperty stallItem = Dsl.observable(new RedPacketItem());
    public final ReadWriteProperty teamInfo = Dsl.observable(new TeamInfo());
    public final ReadWriteProperty userInfo = Dsl.observable(new UsersInfo());
    /**
     * Set from the countTime parameter and replaced by later get_count_time events for the same
     * bill_no.
     */
    public final ReadWriteProperty countTime = Dsl.observable("");
    /**
     * Raw remaining time. getCountdownText divides it by 1000, and get_remaining_time events
     * overwrite it.
     */
    public final ReadWriteProperty remainingTime = Dsl.observable(Long.valueOf(0L));

    static {
        // Runs once when the class loads, so the array is filled before any instance reads an
        // entry from it.
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "stallItem", "getStallItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/RedPacketItem;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "teamInfo", "getTeamInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/TeamInfo;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "userInfo", "getUserInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/UsersInfo;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "countTime", "getCountTime()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "remainingTime", "getRemainingTime()J")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "totalNum", "getTotalNum()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "hongbaoid", "getHongbaoid()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "stallId", "getStallId()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "billNo", "getBillNo()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "recordList", "getRecordList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "status", "getStatus()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "giftInfo", "getGiftInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/GiftItem;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "isAvailable", "isAvailable()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedPacketResultPage.class), "isSuccess", "isSuccess()Z"))};
    }

    public final ReadWriteProperty totalNum = Dsl.observable(Integer.valueOf(0));
    public final ReadWriteProperty hongbaoid = Dsl.observable("");
    public final ReadWriteProperty stallId = Dsl.observable(0);
    public final ReadWriteProperty billNo = Dsl.observable("");
    /**
     * Records from the last successful grab; the grab callback clears the list and refills it in
     * response order.
     */
    public final ReadWriteProperty recordList = ReactiveDelegates.INSTANCE.observableList();
    /**
     * Status from the grab reply. A value of 1 makes the callback build giftInfo and makes
     * openResultPage add gift_info.
     */
    public final ReadWriteProperty status = Dsl.observable(0);
    public final ReadWriteProperty giftInfo = Dsl.observable(new GiftItem());
    /**
     * Starts from the isAvailable parameter and can be set to true by a get_is_available event;
     * nothing here sets it back to false.
     */
    public final ReadWriteProperty isAvailable = Dsl.observable(false);
    /**
     * Set to true only in openResultPage; the delayed timeout callback checks it to decide whether
     * to show the toast.
     */
    public final ReadWriteProperty isSuccess = Dsl.observable(false);

    // Accessors used by the page's callback classes
    public static final ObservableList<RecordItem> access$getRecordList$p(RedPacketResultPage page) {
        return page.getRecordList();
    }

    public static final RedPacketItem access$getStallItem$p(RedPacketResultPage page) {
        return (RedPacketItem) page.stallItem.getValue(page, $$delegatedProperties[0]);
    }

    public static final TeamInfo access$getTeamInfo$p(RedPacketResultPage page) {
        return page.getTeamInfo();
    }

    public static final int access$getTotalNum$p(RedPacketResultPage page) {
        // Slot 5 holds a boxed Integer, so it is unboxed through Number.
        return ((Number) page.totalNum.getValue(page, $$delegatedProperties[5])).intValue();
    }

    public static final boolean access$isAvailable$p(RedPacketResultPage page) {
        return (Boolean) page.isAvailable.getValue(page, $$delegatedProperties[12]);
    }

    public static final void access$showNetworkTimeout(RedPacketResultPage page) {
        page.showNetworkTimeout();
    }

    public static final void access$reportTracking(RedPacketResultPage page, String str) {
        page.reportTracking(str);
    }

    @Override
    public Function1<ViewContainer<?, ?>, Unit> createBinding() {
        // Returns the view-building lambda, which passes the container to Dsl.view together with a
        // nested builder.
        return new RedPacketResultPage$createBinding$1(this);
    }

    @Override
    public void onDataLoaded(JsonObject data) {
    }

    @Override
    public void onDataReset(JsonObject data) {
    }

    @Override
    public void registerEvents(ArrayList<String> eventList) {
        // The base class fills the list first; onEvent reacts only to the three names added below.
        super.registerEvents(eventList);
        eventList.add("get_count_time");
        eventList.add("get_is_available");
        eventList.add("get_remaining_time");
    }

    @Override
    public void loadPageData() {
        super.loadPageData();
        // Every parameter read repeats the null checks on pageParams and its params. A page opened
        // without parameters therefore ends up with empty strings, zero and false instead of
        // failing.
        JsonObject params = this.pageParams == null ? null : this.pageParams.getParams();
        String str = params == null ? null : params.optString("hongbaoid");
        if (str == null) {
            str = "";
        }
        this.hongbaoid.setValue(this, $$delegatedProperties[6], str);
        params = this.pageParams == null ? null : this.pageParams.getParams();
        Integer valueOf = params == null ? null : params.optInt("stall_id");
        int stallIdValue = valueOf == null ? 0 : valueOf;
        this.stallId.setValue(this, $$delegatedProperties[7], Integer.valueOf(stallIdValue));
        params = this.pageParams == null ? null : this.pageParams.getParams();
        str = params == null ? null : params.optString("bill_no");
        if (str == null) {
            str = "";
        }
        this.billNo.setValue(this, $$delegatedProperties[8], str);
        params = this.pageParams == null ? null : this.pageParams.getParams();
        valueOf = params == null ? null : params.optInt("isDialogType");
        this.dialogType = valueOf == null ? 0 : valueOf;
        params = this.pageParams == null ? null : this.pageParams.getParams();
        str = params == null ? null : params.optString("picVer");
        if (str == null) {
            str = "";
        }
        this.picVersion = str;
        params = this.pageParams == null ? null : this.pageParams.getParams();
        Boolean available = params == null ? null : params.optBoolean("isAvailable");
        boolean booleanValue = available != null && available;
        this.isAvailable.setValue(this, $$delegatedProperties[12], Boolean.valueOf(booleanValue));
        params = this.pageParams == null ? null : this.pageParams.getParams();
        str = params == null ? null : params.optString("user_avatar");
        if (str == null) {
            str = "";
        }
        this.userAvatar = str;
        params = this.pageParams == null ? null : this.pageParams.getParams();
        str = params == null ? null : params.optString("user_name");
        if (str == null) {
            str = "";
        }
        this.userName = str;
        params = this.pageParams == null ? null : this.pageParams.getParams();
        str = params == null ? null : params.optString("team_name");
        if (str == null) {
            str = "";
        }
        this.teamName = str;
        params = this.pageParams == null ? null : this.pageParams.getParams();
        str = params == null ? null : params.optString("team_id");
        if (str == null) {
            str = "";
        }
        this.teamId = str;
        params = this.pageParams == null ? null : this.pageParams.getParams();
        str = params == null ? null : params.optString("countTime");
        if (str == null) {
            str = "";
        }
        this.countTime.setValue(this, $$delegatedProperties[3], str);
        params = this.pageParams == null ? null : this.pageParams.getParams();
        Long remaining = params == null ? null : params.optLong("remaining_time");
        long j = remaining == null ? 0L : remaining;
        this.remainingTime.setValue(this, $$delegatedProperties[4], Long.valueOf(j));
        // Reports action 0 with an empty detail string. It runs after remainingTime is set, so the
        // countdown text reflects the launch value; for example, remaining_time 5400 reports
        // Countdown5.
        TrackingReporter.report("0", "index", "", getBillNo(), getHongbaoid(), getCountdownText());
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("hongbaoid", getHongbaoid());
        jsonObject.put("stall_id", ((Number) this.stallId.getValue(this, $$delegatedProperties[7])).intValue());
        jsonObject.put("bill_no", getBillNo());
        // Asks the host for this packet's stall info, keyed by hongbaoid, stall_id and bill_no;
        // the reply goes to RedPacketResultPage$loadPageData$1.
        Bridge.INSTANCE.call("getSupportHongBaoStallInfo", jsonObject, new RedPacketResultPage$loadPageData$1(this));
    }

    /**
     * Integer division by 1000 picks the text: 5400 gives Countdown5 and 1000 gives Countdown1.
     * Any value below 1000, including 0 or a negative value, gives Available.
     */
    public final String getCountdownText() {
        long longValue = ((Number) this.remainingTime.getValue(this, $$delegatedProperties[4])).longValue();
        long j = 1000;
        return longValue >= j ? "Countdown" + (((Number) this.remainingTime.getValue(this, $$delegatedProperties[4])).longValue() / j) : "Available";
    }

    /**
     * Builds the grab request from the session token, pf, nickname and avatar, plus the room id
     * and this page's bill_no, then calls grabSupportHongBao. The reply is handled by
     * RedPacketResultPage$grabRedPacket$1.
     */
    public final void grabRedPacket() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("midas_token", LoginSession.Companion.getInstance().getLoginInfo().optString("msdkToken"));
        jsonObject.put("pf", LoginSession.Companion.getInstance().getLoginInfo().optString("pf"));
        jsonObject.put("user_nick", UserSession.Companion.getInstance().getNickName());
        jsonObject.put("user_avatar", UserSession.Companion.getInstance().getUserInfo().optString("avatarURL"));
        RoomSession instance = RoomSession.Companion.getInstance();
        JsonObject roomInfo = instance.roomInfo;
        // No room info loaded yet: fall back to the cached copy
        if (roomInfo == null) {
            String cached = Logger.INSTANCE.getString("roomInfo");
            // A blank cache yields an empty room object, so roomid is whatever optString returns
            // for a missing key.
            if (!StringsKt.isBlank(cached)) {
                try {
                    roomInfo = new JsonObject(cached);
                    Logger.INSTANCE.log("RoomInfo", LogLevel.DEBUG, roomInfo.toString());
                    // Storing the parsed copy back on the session lets later calls skip the cache
                    // parse.
                    instance.roomInfo = roomInfo;
                } catch (JsonException e) {
                    // Unparseable cached text is not written to the session, so the next call
                    // tries to parse it again.
                    roomInfo = new JsonObject();
                }
            } else {
                roomInfo = new JsonObject();
            }
        }
        jsonObject.put("roomid", roomInfo.optString("roomId"));
        jsonObject.put("bill_no", getBillNo());
        Bridge.INSTANCE.call("grabSupportHongBao", jsonObject, new RedPacketResultPage$grabRedPacket$1(this));
    }

    public final void showNetworkTimeout() {
        // The toast is always scheduled, after a delay of 8000. It is suppressed at fire time if
        // openResultPage has already set isSuccess.
        DelayUtil.postDelayed(this, 8000, new RedPacketResultPage$showNetworkTimeout$1(this));
    }

    /**
     * Top-level keys are status, picVer, bill_no, hongbaoid and isDialogType. Nested team_info and
     * user_info objects follow, then gift_info only when status is 1, then recordSize and one
     * recordItem entry per record.
     */
    public final void openResultPage() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("status", getStatus());
        jsonObject.put("picVer", this.picVersion);
        jsonObject.put("bill_no", getBillNo());
        jsonObject.put("hongbaoid", getHongbaoid());
        jsonObject.put("isDialogType", this.dialogType);
        JsonObject jsonObject2 = new JsonObject();
        TeamInfo teamInfo = (TeamInfo) this.teamInfo.getValue(this, $$delegatedProperties[1]);
        String str = "team_name";
        jsonObject2.put(str, teamInfo == null ? null : teamInfo.getTeamName());
        teamInfo = (TeamInfo) this.teamInfo.getValue(this, $$delegatedProperties[1]);
        jsonObject2.put("team_id", teamInfo == null ? null : teamInfo.getTeamId());
        teamInfo = (TeamInfo) this.teamInfo.getValue(this, $$delegatedProperties[1]);
        jsonObject2.put("team_logo_1", teamInfo == null ? null : teamInfo.getTeamLogo1());
        teamInfo = (TeamInfo) this.teamInfo.getValue(this, $$delegatedProperties[1]);
        jsonObject2.put("team_logo_2", teamInfo == null ? null : teamInfo.getTeamLogo2());
        teamInfo = (TeamInfo) this.teamInfo.getValue(this, $$delegatedProperties[1]);
        jsonObject2.put("team_logo_3", teamInfo == null ? null : teamInfo.getTeamLogo3());
        // The nested object is placed directly into the backing map of the outer object.
        jsonObject.map.put("team_info", jsonObject2);
        JsonObject jsonObject3 = new JsonObject();
        UsersInfo usersInfo = (UsersInfo) this.userInfo.getValue(this, $$delegatedProperties[2]);
        jsonObject3.put("user_nick", usersInfo == null ? null : usersInfo.getUserNick());
        str = "user_avatar";
        usersInfo = (UsersInfo) this.userInfo.getValue(this, $$delegatedProperties[2]);
        jsonObject3.put(str, usersInfo == null ? null : usersInfo.getUserAvatar());
        jsonObject.map.put("user_info", jsonObject3);
        // Only a status-1 grab makes the callback fill giftInfo, so gift data is added only in
        // that case.
        if (getStatus() == 1) {
            JsonObject jsonObject4 = new JsonObject();
            GiftItem giftInfo = getGiftInfo();
            str = "gift_id";
            jsonObject4.put(str, giftInfo == null ? null : giftInfo.getGiftId());
            giftInfo = getGiftInfo();
            str = "gift_name";
            jsonObject4.put(str, giftInfo == null ? null : giftInfo.getGiftName());
            str = "money_type";
            giftInfo = getGiftInfo();
            jsonObject4.put(str, (giftInfo == null ? null : Integer.valueOf(giftInfo.getMoneyType())).intValue());
            giftInfo = getGiftInfo();
            str = "price";
            jsonObject4.put(str, (giftInfo == null ? null : Integer.valueOf(giftInfo.getPrice())).intValue());
            giftInfo = getGiftInfo();
            str = "icon";
            jsonObject4.put(str, giftInfo == null ? null : giftInfo.getIcon());
            jsonObject.map.put("gift_info", jsonObject4);
        }
        ObservableList<RecordItem> recordList = getRecordList();
        jsonObject.put("recordSize", (recordList == null ? null : Integer.valueOf(recordList.size())).intValue());
        recordList = getRecordList();
        int size = (recordList == null ? null : Integer.valueOf(recordList.size())).intValue();
        // Both the record key and its field keys carry the index. With two records, recordItem0
        // holds nick0, name0 and icon0, and recordItem1 holds nick1, name1 and icon1.
        for (int i = 0; i < size; i++) {
            String str2 = "recordItem" + i;
            JsonObject jsonObject5 = new JsonObject();
            String str3 = "nick" + i;
            ObservableList<RecordItem> recordList2 = getRecordList();
            RecordItem record = recordList2 == null ? null : recordList2.get(i);
            jsonObject5.put(str3, record == null ? null : record.getNick());
            str = "name" + i;
            recordList2 = getRecordList();
            record = recordList2 == null ? null : recordList2.get(i);
            jsonObject5.put(str, record == null ? null : record.getName());
            str = "icon" + i;
            ObservableList<RecordItem> recordList3 = getRecordList();
            record = recordList3 == null ? null : recordList3.get(i);
            jsonObject5.put(str, record == null ? null : record.getIcon());
            jsonObject.put(str2, jsonObject5);
        }
        String jsonObject6 = jsonObject.toString();
        AppEngine appEngine = AppEngine.INSTANCE;
        // The serialized payload is URL-encoded through the engine's native urlEncode call so that
        // it can be used as the pageData query value.
        jsonObject6 = appEngine.getEngine().callNative(false, "urlEncode", jsonObject6, null, true).toString();
        // The route string is only logged here; the page is dismissed next.
        Logger.INSTANCE.logDebug("tmes_mspeed://jalderel?page=GetPacketResult&pageData=" + jsonObject6);
        PageRouter.INSTANCE.dismiss(getPage());
        str = "bill_no";
        jsonObject = new JsonObject();
        jsonObject.put(str, getBillNo());
        // Setting success before dispatching means a timeout callback that fires later shows no
        // toast.
        this.isSuccess.setValue(this, $$delegatedProperties[13], Boolean.valueOf(true));
        // Listeners receive only the bill_no, which identifies the packet that was claimed.
        EventCenter.INSTANCE.getEventBus().dispatch("get_red_packet_success", jsonObject, false);
    }

    /**
     * Opens the RedPacketRule page with the dialog type, bill_no, hongbaoid and the countdown text
     * under status. When Logger reports debug enabled, it returns without opening anything.
     */
    public final void openRuleDialog() {
        if (Logger.INSTANCE.isDebugEnabled()) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("isDialogType", this.dialogType);
        jsonObject.put("bill_no", getBillNo());
        jsonObject.put("hongbaoid", getHongbaoid());
        jsonObject.put("status", getCountdownText());
        PageRouter.INSTANCE.openPage("RedPacketRule", jsonObject, null);
    }

    @Override
    public void onEvent(String str, JsonObject jsonObject) {
        // Each of the three events is matched on bill_no, and payloads for another bill_no are
        // ignored. A missing bill_no becomes an empty string, which matches only when this page's
        // billNo is also empty.
        if (Intrinsics.areEqual("get_count_time", str)) {
            String str2 = jsonObject == null ? null : jsonObject.optString("bill_no");
            if (str2 == null) {
                str2 = "";
            }
            if (Intrinsics.areEqual(str2, getBillNo())) {
                String str3 = jsonObject == null ? null : jsonObject.optString("count_time");
                if (str3 == null) {
                    str3 = "";
                }
                this.countTime.setValue(this, $$delegatedProperties[3], str3);
            }
        }
        if (Intrinsics.areEqual("get_is_available", str)) {
            String str4 = jsonObject == null ? null : jsonObject.optString("bill_no");
            if (str4 == null) {
                str4 = "";
            }
            if (Intrinsics.areEqual(str4, getBillNo())) {
                // Availability can only be raised; nothing in the payload besides bill_no is read.
                this.isAvailable.setValue(this, $$delegatedProperties[12], Boolean.valueOf(true));
            }
        }
        if (Intrinsics.areEqual("get_remaining_time", str)) {
            String str5 = jsonObject == null ? null : jsonObject.optString("bill_no");
            if (str5 == null) {
                str5 = "";
            }
            if (Intrinsics.areEqual(str5, getBillNo())) {
                // A null payload falls back to 0, which getCountdownText renders as Available.
                long g = jsonObject != null ? jsonObject.optLong("remaining_time") : 0L;
                this.remainingTime.setValue(this, $$delegatedProperties[4], Long.valueOf(g));
            }
        }
    }

    public final void reportTracking(String str) {
        // Reports action 1 with the caller's detail string and the same identifiers as the
        // load-time report.
        TrackingReporter.report("1", "index", str, getBillNo(), getHongbaoid(), getCountdownText());
    }

    public final TeamInfo getTeamInfo() {
        return (TeamInfo) this.teamInfo.getValue(this, $$delegatedProperties[1]);
    }

    public final UsersInfo getUserInfo() {
        return (UsersInfo) this.userInfo.getValue(this, $$delegatedProperties[2]);
    }

    public final String getHongbaoid() {
        return (String) this.hongbaoid.getValue(this, $$delegatedProperties[6]);
    }

    public final String getBillNo() {
        return (String) this.billNo.getValue(this, $$delegatedProperties[8]);
    }

    public final ObservableList<RecordItem> getRecordList() {
        return (ObservableList<RecordItem>) this.recordList.getValue(this, $$delegatedProperties[9]);
    }

    public final int getStatus() {
        return ((Number) this.status.getValue(this, $$delegatedProperties[10])).intValue();
    }

    public final GiftItem getGiftInfo() {
        return (GiftItem) this.giftInfo.getValue(this, $$delegatedProperties[11]);
    }
}

class RedPacketResultPage$createBinding$1 extends Lambda implements Function1<ViewContainer<?, ?>, Unit> {
    RedPacketResultPage$createBinding$1(RedPacketResultPage redPacketResultPage) {
        super(1);
    }

    @Override
    public Unit invoke(ViewContainer<?, ?> zVar) {
        Dsl.view(zVar, new RedPacketResultPage$createBinding$1$1(this));
        return Unit.INSTANCE;
    }
}

/**
 * Handles the grabSupportHongBao reply. A failed call schedules the timeout toast and logs
 * errorMsg. Result 0 stores the status, rebuilds recordList, builds giftInfo when status is 1 and
 * then opens the result. Any other result goes to ErrorHandler and logs msg.
 */
class RedPacketResultPage$grabRedPacket$1 extends Lambda implements Function3<JsonObject, Boolean, String, Unit> {
    private final RedPacketResultPage page;

    RedPacketResultPage$grabRedPacket$1(RedPacketResultPage redPacketResultPage) {
        super(3);
        this.page = redPacketResultPage;
    }

    @Override
    public Unit invoke(JsonObject data, Boolean success, String errorMsg) {
        if (!success) {
            RedPacketResultPage.access$showNetworkTimeout(page);
            Logger.INSTANCE.log("GetRedPacket", LogLevel.ERROR, "fetch grabSupportHongbao failed:" + errorMsg);
        } else {
            int result = data.optInt("result");
            if (result == 0) {
                Logger.INSTANCE.log("GetRedPacket", LogLevel.INFO, "grabSupportHongbao success:" + data);
                int status = data.optInt("status", 0);
                // Status is stored first because the gift check below and openResultPage both read
                // it back from the page.
                page.status.setValue(page, RedPacketResultPage.$$delegatedProperties[10], Integer.valueOf(status));
                JsonArray records = data.optJSONArray("records");
                if (records == null) {
                    records = new JsonArray();
                }
                ObservableList<RecordItem> recordList = RedPacketResultPage.access$getRecordList$p(page);
                if (recordList != null) {
                    // Clearing first means the list holds only this reply's records, with none
                    // left from an earlier grab.
                    recordList.clear();
                }
                int length = records.length();
                int i = 0;
                while (i < length) {
                    JsonObject item = records.optJSONObject(i);
                    // An entry that is not an object becomes an empty object. It still adds a
                    // record, with fields from optString on missing keys, so record indices stay
                    // aligned with the reply.
                    if (item == null) {
                        item = new JsonObject();
                    }
                    RecordItem record = new RecordItem();
                    record.setNick(item.optString("nick"));
                    record.setName(item.optString("name"));
                    record.setIcon(item.optString("icon"));
                    ObservableList<RecordItem> list = RedPacketResultPage.access$getRecordList$p(page);
                    if (list != null) {
                        // Appends through the list's changeHandler, passing its innerList, rather
                        // than adding to the inner list directly.
                        list.changeHandler.add(list.innerList, record);
                    }
                    i++;
                }
                if (page.getStatus() == 1) {
                    JsonObject giftMsg = data.optJSONObject("gift_msg");
                    if (giftMsg == null) {
                        giftMsg = new JsonObject();
                    }
                    GiftItem giftItem = new GiftItem();
                    giftItem.setGiftName(giftMsg.optString("gift_name"));
                    giftItem.setGiftId(giftMsg.optString("gift_id"));
                    // Missing money_type and price default to 0.
                    giftItem.setMoneyType(giftMsg.optInt("money_type", 0));
                    giftItem.setPrice(giftMsg.optInt("price", 0));
                    giftItem.setIcon(giftMsg.optString("icon"));
                    page.giftInfo.setValue(page, RedPacketResultPage.$$delegatedProperties[11], giftItem);
                }
                // Called only for result 0, after all page state is set, because it copies status,
                // records and gift data into the payload.
                page.openResultPage();
            } else {
                // A nonzero result leaves the page state unchanged and schedules no timeout toast.
                ErrorHandler.Companion.handle(result);
                Logger.INSTANCE.log("GetRedPacket", LogLevel.ERROR, "grabSupportHongbao failed:" + data.optString("msg"));
            }
        }
        return Unit.INSTANCE;
    }
}

/**
 * Runs after the delay set in showNetworkTimeout and shows the timeout toast only while isSuccess
 * is still false.
 */
class RedPacketResultPage$showNetworkTimeout$1 extends Lambda implements Function0<Unit> {
    private final RedPacketResultPage page;

    RedPacketResultPage$showNetworkTimeout$1(RedPacketResultPage redPacketResultPage) {
        super(0);
        this.page = redPacketResultPage;
    }

    @Override
    public Unit invoke() {
        if (!(Boolean) page.isSuccess.getValue(page, RedPacketResultPage.$$delegatedProperties[13])) {
            PageRouter.showToast$default(PageRouter.INSTANCE, "\u7f51\u7edc\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5", 0, 2);
        }
        return Unit.INSTANCE;
    }
}
