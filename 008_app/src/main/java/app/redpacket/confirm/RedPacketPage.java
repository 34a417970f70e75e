/*
 * Drives a red-packet claim page. On load it copies launch parameters into delegated properties,
 * sends a report and requests stall info. grabSupportHongBao posts the claim; on result 0 it
 * stores the status, the records and, for status 1, the gift. openResultPage then serialises that
 * state into an encoded hash route, closes this page and posts a notify. Each delegate is read and
 * written with its matching $$delegatedProperties index, and onEvent updates countdown,
 * availability and remaining time for events whose bill_no matches this page's.
 */
package app.redpacket.confirm;

import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.BaseEventPager;
import app.jalderel.bridge2.KeyCodeBridgeModule;
import app.jalderel.bridge2.BaseNotifyPage;
import app.jalderel.bridge2.GlobalNotifyHandler3;
import app.jalderel.bridge2.NotifyBridge;
import app.jalderel.bridge2.RoomInfoHolder;
import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.Environment2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.jalderel.bridge3.LogLevel;
import app.mitatia.model3.GiftCount;
import c.b.a.a.i.b.a.c_2;
import app.redpacket.bean.GiftItem;
import app.redpacket.bean.RedPacketItem;
import app.mitatia.model3.TeamInfo;
import app.redpacket.bean.UsersInfo;
import app.mitatia.model3.ReportHelper;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.nvi.serialization.json.JSONArray;
import com.tencent.kuikly.core.nvi.serialization.json.JSONException;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * 红包领取页
 */
public final class RedPacketPage extends BaseEventPager {

    /**
     * Holds one property reference per delegated field. The index of each entry is the second
     * argument every getValue/setValue call passes, so reordering this array changes which
     * reference each accessor hands its delegate.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        // Fourteen slots, one per delegate field from stallItem to isSuccess. The indices 0 to 13
        // assigned below are the ones hard-coded in the accessors, e.g. 6 for hongbaoid and 13 for
        // isSuccess.
        KProperty[] properties = new KProperty[14];
        MutablePropertyReference1Impl stallItemProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "stallItem",
                "getStallItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/RedPacketItem;", 0);
        Reflection.mutableProperty1(stallItemProperty);
        properties[0] = stallItemProperty;
        MutablePropertyReference1Impl teamInfoProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "teamInfo",
                "getTeamInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/TeamInfo;", 0);
        Reflection.mutableProperty1(teamInfoProperty);
        properties[1] = teamInfoProperty;
        MutablePropertyReference1Impl userInfoProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "userInfo",
                "getUserInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/UsersInfo;", 0);
        Reflection.mutableProperty1(userInfoProperty);
        properties[2] = userInfoProperty;
        MutablePropertyReference1Impl countTimeProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "countTime",
                "getCountTime()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(countTimeProperty);
        properties[3] = countTimeProperty;
        MutablePropertyReference1Impl remainingTimeProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "remainingTime",
                "getRemainingTime()J", 0);
        Reflection.mutableProperty1(remainingTimeProperty);
        properties[4] = remainingTimeProperty;
        MutablePropertyReference1Impl totalNumProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "totalNum",
                "getTotalNum()I", 0);
        Reflection.mutableProperty1(totalNumProperty);
        properties[5] = totalNumProperty;
        MutablePropertyReference1Impl hongbaoidProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "hongbaoid",
                "getHongbaoid()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(hongbaoidProperty);
        properties[6] = hongbaoidProperty;
        MutablePropertyReference1Impl stallIdProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "stallId",
                "getStallId()I", 0);
        Reflection.mutableProperty1(stallIdProperty);
        properties[7] = stallIdProperty;
        MutablePropertyReference1Impl billNoProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "billNo",
                "getBillNo()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(billNoProperty);
        properties[8] = billNoProperty;
        MutablePropertyReference1Impl recordListProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "recordList",
                "getRecordList()Lcom/tencent/kuikly/core/reactive/collection/ObservableList;", 0);
        Reflection.mutableProperty1(recordListProperty);
        properties[9] = recordListProperty;
        MutablePropertyReference1Impl statusProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "status",
                "getStatus()I", 0);
        Reflection.mutableProperty1(statusProperty);
        properties[10] = statusProperty;
        MutablePropertyReference1Impl giftInfoProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "giftInfo",
                "getGiftInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/GiftItem;", 0);
        Reflection.mutableProperty1(giftInfoProperty);
        properties[11] = giftInfoProperty;
        MutablePropertyReference1Impl isAvailableProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "isAvailable",
                "isAvailable()Z", 0);
        Reflection.mutableProperty1(isAvailableProperty);
        properties[12] = isAvailableProperty;
        MutablePropertyReference1Impl isSuccessProperty = new MutablePropertyReference1Impl(RedPacketPage.class, "isSuccess",
                "isSuccess()Z", 0);
        Reflection.mutableProperty1(isSuccessProperty);
        properties[13] = isSuccessProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Each delegate starts from a default (new bean, empty string, zero or false) until L(), the
     * grab callback or an event overwrites it.
     */
    public final ReadWriteProperty stallItem$delegate = c.b.a.a.a.i.b(new RedPacketItem());
    public final ReadWriteProperty teamInfo$delegate = c.b.a.a.a.i.b(new TeamInfo());
    public final ReadWriteProperty userInfo$delegate = c.b.a.a.a.i.b(new UsersInfo());
    public final ReadWriteProperty countTime$delegate = c.b.a.a.a.i.b("");
    public final ReadWriteProperty remainingTime$delegate = c.b.a.a.a.i.b(Long.valueOf(0L));
    public final ReadWriteProperty totalNum$delegate = c.b.a.a.a.i.b(Integer.valueOf(0));
    public final ReadWriteProperty hongbaoid$delegate = c.b.a.a.a.i.b("");
    public final ReadWriteProperty stallId$delegate = c.b.a.a.a.i.b(Integer.valueOf(0));
    public final ReadWriteProperty billNo$delegate = c.b.a.a.a.i.b("");
    /**
     * recordList is built by a different factory from the other delegates; it is the list the grab
     * callback clears and refills and openResultPage reads back.
     */
    public final ReadWriteProperty recordList$delegate = c.b.a.a.k.c_2.j.a();
    public final ReadWriteProperty status$delegate = c.b.a.a.a.i.b(Integer.valueOf(0));
    public final ReadWriteProperty giftInfo$delegate = c.b.a.a.a.i.b(new GiftItem());
    /**
     * Plain field filled from the picVer launch parameter in L() and passed unchanged to the
     * result page.
     */
    public String picVer = "";
    public final ReadWriteProperty isAvailable$delegate = c.b.a.a.a.i.b(Boolean.valueOf(false));
    public final ReadWriteProperty isSuccess$delegate = c.b.a.a.a.i.b(Boolean.valueOf(false));
    /**
     * Filled from launch parameters in L(), with empty strings when t_2 or its JSON is null;
     * openResultPage uses the userInfo and teamInfo delegates instead.
     */
    public String userAvatar = "";
    public String userName = "";
    public String teamName = "";
    public String teamId = "";
    /**
     * Read from isDialogType in L(), 0 when absent, and forwarded to both the result page and the
     * rule page.
     */
    public int dialogType;
    public boolean hasLoaded;

    /**
     * Static forwarders let code outside this class reach private getters and methods; each passes
     * straight through to the instance member.
     */
    public static final ObservableList<GiftCount> access$getRecordList(RedPacketPage page) {
        return page.getRecordList();
    }

    public static final RedPacketItem access$getStallItem(RedPacketPage page) {
        return page.getStallItem();
    }

    public static final TeamInfo access$getTeamInfo(RedPacketPage page) {
        return page.getTeamInfo();
    }

    public static final int access$getTotalNum(RedPacketPage page) {
        return page.getTotalNum();
    }

    public static final boolean access$isAvailable(RedPacketPage page) {
        return page.isAvailable();
    }

    public static final void callShowTimeoutTip(RedPacketPage page) {
        page.showTimeoutTip();
    }

    public static final void access$onEventUnregistered(RedPacketPage page, String type) {
        page.onEventUnregistered(type);
    }

    /**
     * Every getter casts the delegate's stored value; numeric ones go through Number so the boxed
     * Integer or Long stored by setValue unwraps to the primitive.
     */
    private final RedPacketItem getStallItem() {
        return (RedPacketItem) this.stallItem$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final TeamInfo getTeamInfo() {
        return (TeamInfo) this.teamInfo$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final UsersInfo getUserInfo() {
        return (UsersInfo) this.userInfo$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final long getRemainingTime() {
        return ((Number) this.remainingTime$delegate.getValue(this, $$delegatedProperties[4])).longValue();
    }

    private final int getTotalNum() {
        return ((Number) this.totalNum$delegate.getValue(this, $$delegatedProperties[5])).intValue();
    }

    public final String getHongbaoid() {
        return (String) this.hongbaoid$delegate.getValue(this, $$delegatedProperties[6]);
    }

    private final int getStallId() {
        return ((Number) this.stallId$delegate.getValue(this, $$delegatedProperties[7])).intValue();
    }

    public final String getBillNo() {
        return (String) this.billNo$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final ObservableList<GiftCount> getRecordList() {
        return (ObservableList) this.recordList$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final int getStatus() {
        return ((Number) this.status$delegate.getValue(this, $$delegatedProperties[10])).intValue();
    }

    public final GiftItem getGiftInfo() {
        return (GiftItem) this.giftInfo$delegate.getValue(this, $$delegatedProperties[11]);
    }

    private final boolean isAvailable() {
        return ((Boolean) this.isAvailable$delegate.getValue(this, $$delegatedProperties[12])).booleanValue();
    }

    @Override
    public Function1<ViewContainer<?, ?>, Unit> F() {
        // Returns the view-building function; invoking it passes the container together with a
        // PageContentBuilder holding this page to c.b.a.a.a.i.c.
        return new Function1<ViewContainer<?, ?>, Unit>() {
            @Override
            public Unit invoke(ViewContainer<?, ?> container) {
                invoke2(container);
                return Unit.INSTANCE;
            }

            public final void invoke2(ViewContainer<?, ?> container) {
                c.b.a.a.a.i.c(container, new PageContentBuilder(RedPacketPage.this));
            }
        };
    }

    @Override
    public void L() {
        // Runs the superclass first, then re-reads t_2 and calls c() for every parameter; each
        // value falls back to an empty string, 0 or false when t_2 or the object from c() is null.
        super.L();
        c.b.a.a.j.g needValue = this.t_2;
        JSONObject params = needValue == null ? null : needValue.c();
        String hongbaoid = params == null ? null : params.optString("hongbaoid");
        this.hongbaoid$delegate.setValue(this, $$delegatedProperties[6], hongbaoid == null ? "" : hongbaoid);
        c.b.a.a.j.g needValue2 = this.t_2;
        JSONObject params2 = needValue2 == null ? null : needValue2.c();
        // stall_id is kept in a delegate because it is sent again with the stall-info request at
        // the end of this method.
        Integer stallId = params2 == null ? null : Integer.valueOf(params2.optInt("stall_id"));
        int stallIdValue = stallId == null ? 0 : stallId;
        this.stallId$delegate.setValue(this, $$delegatedProperties[7], Integer.valueOf(stallIdValue));
        c.b.a.a.j.g needValue3 = this.t_2;
        JSONObject params3 = needValue3 == null ? null : needValue3.c();
        String billNo = params3 == null ? null : params3.optString("bill_no");
        this.billNo$delegate.setValue(this, $$delegatedProperties[8], billNo == null ? "" : billNo);
        c.b.a.a.j.g needValue4 = this.t_2;
        JSONObject params4 = needValue4 == null ? null : needValue4.c();
        Integer dialogTypeValue = params4 == null ? null : Integer.valueOf(params4.optInt("isDialogType"));
        this.dialogType = dialogTypeValue == null ? 0 : dialogTypeValue;
        c.b.a.a.j.g needValue5 = this.t_2;
        JSONObject params5 = needValue5 == null ? null : needValue5.c();
        String picVerValue = params5 == null ? null : params5.optString("picVer");
        this.picVer = picVerValue == null ? "" : picVerValue;
        c.b.a.a.j.g needValue6 = this.t_2;
        JSONObject params6 = needValue6 == null ? null : needValue6.c();
        // Missing parameters leave availability false; the get_is_available event can later only
        // switch it to true, never back to false.
        Boolean available = params6 == null ? null : Boolean.valueOf(params6.optBoolean("isAvailable"));
        boolean availableValue = available != null && available;
        this.isAvailable$delegate.setValue(this, $$delegatedProperties[12], Boolean.valueOf(availableValue));
        c.b.a.a.j.g needValue7 = this.t_2;
        JSONObject params7 = needValue7 == null ? null : needValue7.c();
        String userAvatarValue = params7 == null ? null : params7.optString("user_avatar");
        this.userAvatar = userAvatarValue == null ? "" : userAvatarValue;
        c.b.a.a.j.g needValue8 = this.t_2;
        JSONObject params8 = needValue8 == null ? null : needValue8.c();
        String userNameValue = params8 == null ? null : params8.optString("user_name");
        this.userName = userNameValue == null ? "" : userNameValue;
        c.b.a.a.j.g needValue9 = this.t_2;
        JSONObject params9 = needValue9 == null ? null : needValue9.c();
        String teamNameValue = params9 == null ? null : params9.optString("team_name");
        this.teamName = teamNameValue == null ? "" : teamNameValue;
        c.b.a.a.j.g needValue10 = this.t_2;
        JSONObject params10 = needValue10 == null ? null : needValue10.c();
        String teamIdValue = params10 == null ? null : params10.optString("team_id");
        this.teamId = teamIdValue == null ? "" : teamIdValue;
        c.b.a.a.j.g needValue11 = this.t_2;
        JSONObject params11 = needValue11 == null ? null : needValue11.c();
        String countTime = params11 == null ? null : params11.optString("countTime");
        this.countTime$delegate.setValue(this, $$delegatedProperties[3], countTime == null ? "" : countTime);
        c.b.a.a.j.g needValue12 = this.t_2;
        JSONObject params12 = needValue12 == null ? null : needValue12.c();
        // getCountdownText divides this value by 1000, treating it as milliseconds.
        Long remainingTime = params12 == null ? null : Long.valueOf(params12.optLong("remaining_time"));
        long remainingTimeValue = remainingTime == null ? 0L : remainingTime;
        this.remainingTime$delegate.setValue(this, $$delegatedProperties[4], Long.valueOf(remainingTimeValue));
        // The report runs only after remainingTime is set, because its last argument is the
        // countdown text derived from it; with remaining_time 0 that text is "Available".
        ReportHelper.report("0", "index", "", getBillNo(), getHongbaoid(), getCountdownText());
        JalderelHttpManager2 jalderelHttpManager = JalderelHttpManager2.instance;
        JSONObject apiPostParams = new JSONObject();
        apiPostParams.put("hongbaoid", (Object) getHongbaoid());
        apiPostParams.put("stall_id", getStallId());
        apiPostParams.put("bill_no", (Object) getBillNo());
        // Requests stall info with the three identifiers just stored; the reply goes to a
        // StallInfoCallback that holds this page.
        jalderelHttpManager.requestApi("getSupportHongBaoStallInfo", apiPostParams, new StallInfoCallback(this));
    }

    /**
     * Returns "Countdown" plus whole seconds when at least 1000 remains, otherwise "Available":
     * 4500 gives "Countdown4", 999 gives "Available", and so does any negative value. The same
     * text is sent in reports and as the rule page's status.
     */
    public final String getCountdownText() {
        return getRemainingTime() >= 1000 ? "Countdown" + (getRemainingTime() / 1000) : "Available";
    }

    /**
     * Posts the claim with values from the room holder, app info and a room id, then handles the
     * reply asynchronously; only a transport success with result 0 reaches openResultPage.
     */
    public final void grabSupportHongBao() {
        JalderelHttpManager2 jalderelHttpManager = JalderelHttpManager2.instance;
        JSONObject apiPostParams = new JSONObject();
        apiPostParams.put("midas_token", (Object) RoomInfoHolder.companion.getInstance().getDuration().optString("msdkToken"));
        apiPostParams.put("pf", (Object) RoomInfoHolder.companion.getInstance().getDuration().optString("pf"));
        apiPostParams.put("user_nick", (Object) AppInfo.companion.getInstance().getHostType());
        apiPostParams.put("user_avatar", (Object) AppInfo.companion.getInstance().getBaseInfo().optString("avatarURL"));
        BaseNotifyPage holder = BaseNotifyPage.companion.getInstance();
        JSONObject roomInfo = holder.roomInfo;
        if (roomInfo == null) {
            // fall back to the cached room info and keep it once it parses
            String cachedRoomInfo = JalderelBridge.INSTANCE.getNativeData("roomInfo");
            if (!StringsKt.isBlank(cachedRoomInfo)) {
                try {
                    // lets javac accept the catch below, the constructor is declared in Kotlin
                    if (false) {
                        throw (JSONException) null;
                    }
                    roomInfo = new JSONObject(cachedRoomInfo);
                    JalderelBridge.INSTANCE.log("RoomInfo", LogLevel.DEBUG, roomInfo.toString());
                    holder.roomInfo = c_2.of(roomInfo);
                } catch (JSONException e) {
                    // A parse failure is not cached in holder.roomInfo, so the next claim reads
                    // and parses the native string again.
                    roomInfo = new JSONObject();
                }
            } else {
                // Blank cached data leaves an empty object, so the roomid sent is whatever
                // optString yields for a missing key.
                roomInfo = new JSONObject();
            }
        }
        apiPostParams.put("roomid", (Object) roomInfo.optString("roomId"));
        apiPostParams.put("bill_no", (Object) getBillNo());
        // The callback receives the response body, a transport success flag and an error message;
        // the first override unboxes the flag and delegates to the second.
        jalderelHttpManager.requestApi("grabSupportHongBao", apiPostParams, new Function3<JSONObject, Boolean, String, Unit>() {
            @Override
            public Unit invoke(JSONObject jsonObject, Boolean bool, String str) {
                invoke(jsonObject, bool.booleanValue(), str);
                return Unit.INSTANCE;
            }

            public final void invoke(JSONObject data, boolean success, String errorMsg) {
                // Transport failure only schedules the timeout tip; the toast appears only if
                // isSuccess is still false eight seconds later.
                if (!success) {
                    RedPacketPage.callShowTimeoutTip(RedPacketPage.this);
                    JalderelBridge.INSTANCE.log("GetRedPacket", LogLevel.ERROR, "fetch grabSupportHongbao failed:" + errorMsg);
                    return;
                }
                int result = data.optInt("result");
                // A non-zero result code goes to showError and the page stays open with status and
                // records unchanged.
                if (result != 0) {
                    Environment2.INSTANCE.showError(result);
                    JalderelBridge.INSTANCE.log("GetRedPacket", LogLevel.ERROR, "grabSupportHongbao failed:" + data.optString("msg"));
                    return;
                }
                JalderelBridge.INSTANCE.log("GetRedPacket", LogLevel.INFO, "grabSupportHongbao success:" + data);
                // Status is stored before records and gift so that the getStatus() checks below
                // and in openResultPage see the new value; a missing status becomes 0.
                RedPacketPage.this.status$delegate.setValue(RedPacketPage.this, RedPacketPage.$$delegatedProperties[10], Integer.valueOf(data.optInt("status", 0)));
                JSONArray recordsArray = data.optJSONArray("records");
                if (recordsArray == null) {
                    recordsArray = new JSONArray();
                }
                // Clearing before refilling makes a repeated grab replace the records rather than
                // append to them; a missing records array leaves the list empty.
                ObservableList<GiftCount> recordList = RedPacketPage.this.getRecordList();
                if (recordList != null) {
                    recordList.clear();
                }
                int recordCount = recordsArray.length();
                RedPacketPage redPacketPage = RedPacketPage.this;
                for (int i = 0; i < recordCount; i++) {
                    JSONObject itemObject = recordsArray.optJSONObject(i);
                    // Non-object entries become empty objects, so every array slot still yields a
                    // record and the list length equals the array length.
                    if (itemObject == null) {
                        itemObject = new JSONObject();
                    }
                    GiftCount record = new GiftCount();
                    record.nick = itemObject.optString("nick");
                    record.name = itemObject.optString("name");
                    record.icon = itemObject.optString("icon");
                    ObservableList<GiftCount> records = RedPacketPage.this.getRecordList();
                    if (records != null) {
                        records.add(record);
                    }
                }
                // Gift details are stored only for status 1; otherwise giftInfo keeps its previous
                // value and openResultPage leaves gift_info out.
                if (RedPacketPage.this.getStatus() == 1) {
                    JSONObject giftData = data.optJSONObject("gift_msg");
                    if (giftData == null) {
                        giftData = new JSONObject();
                    }
                    GiftItem giftItem = new GiftItem();
                    giftItem.setGiftName(giftData.optString("gift_name"));
                    giftItem.setGiftId(giftData.optString("gift_id"));
                    giftItem.setMoneyType(giftData.optInt("money_type", 0));
                    giftItem.setPrice(giftData.optInt("price", 0));
                    giftItem.setIcon(giftData.optString("icon"));
                    redPacketPage.giftInfo$delegate.setValue(redPacketPage, RedPacketPage.$$delegatedProperties[11], giftItem);
                }
                // Opens the result page last, after all the state it serialises has been written.
                RedPacketPage.this.openResultPage();
            }
        });
    }

    /**
     * Schedules a check 8000 ms later through GlobalNotifyHandler3.setTimeout; the toast is
     * skipped when openResultPage has set isSuccess in the meantime.
     */
    public final void showTimeoutTip() {
        GlobalNotifyHandler3.setTimeout(this, 8000, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                if (!((Boolean) RedPacketPage.this.isSuccess$delegate.getValue(RedPacketPage.this, RedPacketPage.$$delegatedProperties[13])).booleanValue()) {
                    ConfigAccessor.showToast$default(ConfigAccessor.INSTANCE, "网络超时，请重试", 0, 2);
                }
            }
        });
    }

    /**
     * Collects status, picVer, ids, dialog type, team, user, optional gift and record data into
     * one JSON object. It encodes that object with KeyCodeBridgeModule, passes it as pageData in a
     * hash route to the GetPacketResult page, closes this page and posts a notify.
     */
    public final void openResultPage() {
        JSONObject pageParams = new JSONObject();
        pageParams.put("status", getStatus());
        pageParams.put("picVer", (Object) this.picVer);
        pageParams.put("bill_no", (Object) getBillNo());
        pageParams.put("hongbaoid", (Object) getHongbaoid());
        pageParams.put("isDialogType", this.dialogType);
        JSONObject teamJson = new JSONObject();
        TeamInfo teamInfo = getTeamInfo();
        // Team and user values come from the teamInfo and userInfo delegates, not from the
        // teamName, teamId, userName and userAvatar fields filled in L().
        teamJson.put("team_name", (Object) (teamInfo != null ? teamInfo.teamName : null));
        TeamInfo teamInfo2 = getTeamInfo();
        teamJson.put("team_id", (Object) (teamInfo2 != null ? teamInfo2.teamId : null));
        TeamInfo teamInfo3 = getTeamInfo();
        teamJson.put("team_logo_1", (Object) (teamInfo3 != null ? teamInfo3.teamLogo1 : null));
        TeamInfo teamInfo4 = getTeamInfo();
        teamJson.put("team_logo_2", (Object) (teamInfo4 != null ? teamInfo4.teamLogo2 : null));
        TeamInfo teamInfo5 = getTeamInfo();
        teamJson.put("team_logo_3", (Object) (teamInfo5 != null ? teamInfo5.teamLogo3 : null));
        pageParams.put("team_info", teamJson);
        JSONObject userJson = new JSONObject();
        UsersInfo userInfo = getUserInfo();
        userJson.put("user_nick", (Object) (userInfo != null ? userInfo.userNick : null));
        UsersInfo userInfo2 = getUserInfo();
        userJson.put("user_avatar", (Object) (userInfo2 != null ? userInfo2.userAvatar : null));
        pageParams.put("user_info", userJson);
        if (getStatus() == 1) {
            JSONObject giftJson = new JSONObject();
            GiftItem giftInfo = getGiftInfo();
            giftJson.put("gift_id", (Object) (giftInfo != null ? giftInfo.giftId : null));
            GiftItem giftInfo2 = getGiftInfo();
            giftJson.put("gift_name", (Object) (giftInfo2 != null ? giftInfo2.getGiftName() : null));
            GiftItem giftInfo3 = getGiftInfo();
            giftJson.put("money_type", (giftInfo3 != null ? Integer.valueOf(giftInfo3.moneyType) : null).intValue());
            GiftItem giftInfo4 = getGiftInfo();
            giftJson.put("price", (giftInfo4 != null ? Integer.valueOf(giftInfo4.getPrice()) : null).intValue());
            GiftItem giftInfo5 = getGiftInfo();
            giftJson.put("icon", (Object) (giftInfo5 != null ? giftInfo5.getIcon() : null));
            pageParams.put("gift_info", giftJson);
        }
        ObservableList<GiftCount> recordList = getRecordList();
        // recordSize tells the result page how many recordItemN keys follow.
        pageParams.put("recordSize", (recordList != null ? Integer.valueOf(recordList.size()) : null).intValue());
        ObservableList<GiftCount> recordList2 = getRecordList();
        int recordCount = (recordList2 != null ? Integer.valueOf(recordList2.size()) : null).intValue();
        // Records are flattened into numbered keys: with two records the object gains recordItem0
        // holding nick0, name0 and icon0, and recordItem1 holding nick1, name1 and icon1.
        for (int it = 0; it < recordCount; it++) {
            String itemKey = "recordItem" + it;
            JSONObject itemJson = new JSONObject();
            ObservableList<GiftCount> nickList = getRecordList();
            GiftCount nickRecord = nickList != null ? nickList.get(it) : null;
            itemJson.put("nick" + it, (Object) (nickRecord != null ? nickRecord.nick : null));
            ObservableList<GiftCount> nameList = getRecordList();
            GiftCount nameRecord = nameList != null ? nameList.get(it) : null;
            itemJson.put("name" + it, (Object) (nameRecord != null ? nameRecord.name : null));
            ObservableList<GiftCount> iconList = getRecordList();
            GiftCount iconRecord = iconList != null ? iconList.get(it) : null;
            itemJson.put("icon" + it, (Object) (iconRecord != null ? iconRecord.icon : null));
            pageParams.put(itemKey, itemJson);
        }
        String pagerData = pageParams.toString();
        String encodeData = KeyCodeBridgeModule.instance.encode(pagerData);
        JalderelBridge.INSTANCE.hash("tmes_mspeed://jalderel?page=GetPacketResult&pageData=" + encodeData);
        // Closes this page after the route is issued; isSuccess is set next, before the notify is
        // posted.
        ConfigAccessor.INSTANCE.onPageClose(q());
        JSONObject callbackJson = new JSONObject();
        callbackJson.put("bill_no", (Object) getBillNo());
        // Setting isSuccess here makes any pending timeout check from an earlier failed grab skip
        // its toast.
        this.isSuccess$delegate.setValue(this, $$delegatedProperties[13], Boolean.valueOf(true));
        // Broadcasts get_red_packet_success with only bill_no in the payload.
        NotifyBridge.INSTANCE.postNotify("get_red_packet_success", c_2.of(callbackJson), false);
    }

    /**
     * Opens the RedPacketRule page with dialog type, bill number, hongbaoid and the countdown text
     * as status, but returns without opening anything when isTimeSynced reports true.
     */
    public final void showRule() {
        boolean isTimeSynced = JalderelBridge.INSTANCE.isTimeSynced();
        if (isTimeSynced) {
            return;
        }
        JSONObject ruleParams = new JSONObject();
        ruleParams.put("isDialogType", this.dialogType);
        ruleParams.put("bill_no", (Object) getBillNo());
        ruleParams.put("hongbaoid", (Object) getHongbaoid());
        ruleParams.put("status", (Object) getCountdownText());
        ConfigAccessor.INSTANCE.openPage("RedPacketRule", ruleParams, null);
    }

    /**
     * Sends a report with first argument "1" and the event type, together with the same bill,
     * hongbaoid and countdown arguments as the report in L().
     */
    public final void onEventUnregistered(String type) {
        ReportHelper.report("1", "index", type, getBillNo(), getHongbaoid(), getCountdownText());
    }

    @Override
    public void collectEventNames(ArrayList<String> eventList) {
        super.collectEventNames(eventList);
        eventList.add("get_count_time");
        eventList.add("get_is_available");
        eventList.add("get_remaining_time");
    }

    @Override
    public void onEvent(String eventName, c_2 data) {
        if ("get_count_time".equals(eventName)) {
            String billNo = data == null ? null : data.optString("bill_no");
            if (billNo == null) {
                billNo = "";
            }
            if (billNo.equals(getBillNo())) {
                String countTime = data == null ? null : data.optString("count_time");
                this.countTime$delegate.setValue(this, $$delegatedProperties[3], countTime == null ? "" : countTime);
            }
        }
        if ("get_is_available".equals(eventName)) {
            String billNo = data == null ? null : data.optString("bill_no");
            if (billNo == null) {
                billNo = "";
            }
            if (billNo.equals(getBillNo())) {
                // A matching get_is_available always sets true, whatever the payload holds beyond
                // bill_no.
                this.isAvailable$delegate.setValue(this, $$delegatedProperties[12], Boolean.valueOf(true));
            }
        }
        if ("get_remaining_time".equals(eventName)) {
            String billNo = data == null ? null : data.optString("bill_no");
            if (billNo == null) {
                billNo = "";
            }
            if (billNo.equals(getBillNo())) {
                // A matching event replaces remainingTime, which changes the text getCountdownText
                // returns for later reports and the rule page.
                long remainingTime = data == null ? 0L : data.optLong("remaining_time");
                this.remainingTime$delegate.setValue(this, $$delegatedProperties[4], Long.valueOf(remainingTime));
            }
        }
    }

    /**
     * Room info updates are ignored by this page.
     */
    @Override
    public void updateRoomInfo(c_2 data) {
    }

    /**
     * Key events are ignored by this page.
     */
    public void handleKeyEvent(JSONObject data) {
    }
}
