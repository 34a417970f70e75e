/*
 * Holds the state of a red packet page and fills it once from the page's launch params. G reads
 * status, dialog flag, picture version, packet id, bill number, team, user, gift and a numbered
 * list of records, then sends a report with action 0. A missing value becomes 0, an empty string
 * or an empty JsonObject. The view tree from F starts at PageBody, which keeps this page so nested
 * builders can read it through the static accessors. openRulePage and reportResult reuse billNo,
 * redPacketId and status, so they carry real values only after G has run.
 */
package app.ralvolia.page;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.JalderelBridge;
import app.redpacket.bean.GiftItem;
import app.mitatia.model3.GiftCount;
import app.mitatia.model3.TeamInfo;
import app.redpacket.bean.UsersInfo;
import app.mitatia.model3.ReportHelper;
import app.json2.JsonObject;
import app.jalderel.bridge2.BaseEventPager;
import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import c.b.a.a.j.g;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RedPacketPage extends BaseEventPager {

    /**
     * Set by G from picVer, and left empty when that key is absent. PictureStyle hands it to each
     * record row.
     */
    public String picVersion;
    /**
     * billNo and redPacketId come from bill_no and hongbaoid. Both go into every report and into
     * the rule page params.
     */
    public String billNo;
    public String redPacketId;
    /**
     * Set from isDialogType, defaulting to 0. It is read back only when openRulePage forwards it.
     */
    public int dialogType;
    /**
     * Number of records G reads, taken from recordSize. It is 0 when absent, and a zero or
     * negative value reads no records.
     */
    public int recordSize;

    /**
     * Each delegate is read and written only through getValue or setValue with its own entry of
     * delegatedProperties.
     */
    public final ReadWriteProperty status$delegate;
    public final ReadWriteProperty teamInfo$delegate;
    public final ReadWriteProperty userInfo$delegate;
    public final ReadWriteProperty giftInfo$delegate;
    public final ReadWriteProperty recordList$delegate;

    // Property references passed to the delegates, indexed in declaration order.
    public static final KProperty[] delegatedProperties;

    static {
        // Entry 0 is status, 1 teamInfo, 2 userInfo, 3 giftInfo and 4 recordList. Every accessor
        // below hard-codes these indexes, so reordering the entries would hand a delegate the
        // wrong property.
        KProperty[] properties = new KProperty[5];

        MutablePropertyReference1Impl statusRef = new MutablePropertyReference1Impl(RedPacketPage.class, "status", "getStatus()I", 0);
        Reflection.mutableProperty1(statusRef);
        properties[0] = statusRef;

        MutablePropertyReference1Impl teamInfoRef = new MutablePropertyReference1Impl(RedPacketPage.class, "teamInfo", "getTeamInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/TeamInfo;", 0);
        Reflection.mutableProperty1(teamInfoRef);
        properties[1] = teamInfoRef;

        MutablePropertyReference1Impl userInfoRef = new MutablePropertyReference1Impl(RedPacketPage.class, "userInfo", "getUserInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/UsersInfo;", 0);
        Reflection.mutableProperty1(userInfoRef);
        properties[2] = userInfoRef;

        MutablePropertyReference1Impl giftInfoRef = new MutablePropertyReference1Impl(RedPacketPage.class, "giftInfo", "getGiftInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/GiftItem;", 0);
        Reflection.mutableProperty1(giftInfoRef);
        properties[3] = giftInfoRef;

        MutablePropertyReference1Impl recordListRef = new MutablePropertyReference1Impl(RedPacketPage.class, "recordList", "getRecordList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;", 0);
        Reflection.mutableProperty1(recordListRef);
        properties[4] = recordListRef;

        delegatedProperties = properties;
    }

    /**
     * String fields start empty, so openRulePage and reportResult never pass null even before G
     * runs. The delegates are given 0 and fresh TeamInfo, UsersInfo and GiftItem objects.
     */
    public RedPacketPage() {
        this.picVersion = "";
        this.billNo = "";
        this.redPacketId = "";
        this.status$delegate = c.b.a.a.a.i.b(0);
        this.teamInfo$delegate = c.b.a.a.a.i.b(new TeamInfo());
        this.userInfo$delegate = c.b.a.a.a.i.b(new UsersInfo());
        this.giftInfo$delegate = c.b.a.a.a.i.b(new GiftItem());
        // Unlike the other delegates, the list delegate is an observable list. onCreate adds
        // records to the list it holds.
        this.recordList$delegate = c.b.a.a.k.c_2.j.a();
    }

    /**
     * Returns a new PageBody bound to this page, the start of the chain the view builders walk to
     * reach it.
     */
    @Override
    public Function1<ViewContainer<?, ?>, Unit> F() {
        return new PageBody(this);
    }

    /** Root builder of the page; keeps the page for the nested view builders. */
    public static final class PageBody extends Lambda implements Function1 {
        public final RedPacketPage page;

        public PageBody(RedPacketPage page) {
            super(1);
            this.page = page;
        }

        @Override
        public Object invoke(Object receiver) {
            ViewContainer containerNode2 = (ViewContainer) receiver;
            Intrinsics.checkNotNullParameter(containerNode2, "$receiver");
            // Wraps the container in a PageRoot that holds this body, extending the root.body.page
            // chain that every builder follows.
            c.b.a.a.a.i.c(containerNode2, new PageRoot(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Reads every launch param in one pass. Each read walks t_2, then its params, then the key,
     * and any null on the way selects the default. A missing t_2 therefore gives status 0, empty
     * strings and no records.
     */
    @Override
    public void G() {
        super.G();

        JsonObject params;
        Integer integerOrNull;
        g pageData = this.t_2;
        // Status is read first because the gift block below depends on it. Params with status 1
        // give 1, while a missing key or a null t_2 gives 0.
        if (pageData == null || (params = pageData.getParams()) == null || (integerOrNull = params.getIntOrNull("status")) == null) {
            integerOrNull = null;
        }
        int status = integerOrNull == null ? 0 : integerOrNull;
        this.status$delegate.setValue(this, delegatedProperties[0], Integer.valueOf(status));

        g pageData1 = this.t_2;
        Integer integerOrNull1;
        if (pageData1 == null || (params = pageData1.getParams()) == null || (integerOrNull1 = params.getIntOrNull("isDialogType")) == null) {
            integerOrNull1 = null;
        }
        this.dialogType = integerOrNull1 == null ? 0 : integerOrNull1;

        g pageData2 = this.t_2;
        String picVer;
        if (pageData2 == null || (params = pageData2.getParams()) == null || (picVer = params.getString("picVer")) == null) {
            picVer = "";
        }
        this.picVersion = picVer;

        g pageData3 = this.t_2;
        String hongbaoId;
        if (pageData3 == null || (params = pageData3.getParams()) == null || (hongbaoId = params.getString("hongbaoid")) == null) {
            hongbaoId = "";
        }
        this.redPacketId = hongbaoId;

        g pageData4 = this.t_2;
        String billNumber;
        if (pageData4 == null || (params = pageData4.getParams()) == null || (billNumber = params.getString("bill_no")) == null) {
            billNumber = "";
        }
        this.billNo = billNumber;

        g pageData5 = this.t_2;
        JsonObject teamJson;
        // A missing team_info yields an empty JsonObject, so the getString calls below still run
        // on it. Should any of them return null, the not-null check throws and G stops before the
        // later fields are read.
        if (pageData5 == null || (params = pageData5.getParams()) == null || (teamJson = params.getObject("team_info")) == null) {
            teamJson = new JsonObject();
        }
        TeamInfo teamInfo = (TeamInfo) this.teamInfo$delegate.getValue(this, delegatedProperties[1]);
        // teamName and teamId are written into the TeamInfo object the delegate already holds. No
        // new object is set.
        if (teamInfo != null) {
            String teamName = teamJson.getString("team_name");
            Intrinsics.checkNotNullParameter(teamName, "<set-?>");
            teamInfo.teamName = teamName;

            String teamId = teamJson.getString("team_id");
            Intrinsics.checkNotNullParameter(teamId, "<set-?>");
            teamInfo.teamId = teamId;

            Intrinsics.checkNotNullParameter(teamJson.getString("team_logo_1"), "<set-?>");
            Intrinsics.checkNotNullParameter(teamJson.getString("team_logo_2"), "<set-?>");
            Intrinsics.checkNotNullParameter(teamJson.getString("team_logo_3"), "<set-?>");
        }

        g pageData6 = this.t_2;
        JsonObject userJson;
        // The same pattern applies to user_info. Only user_nick and user_avatar are assigned, into
        // the held UsersInfo.
        if (pageData6 == null || (params = pageData6.getParams()) == null || (userJson = params.getObject("user_info")) == null) {
            userJson = new JsonObject();
        }
        UsersInfo userInfo = (UsersInfo) this.userInfo$delegate.getValue(this, delegatedProperties[2]);
        if (userInfo != null) {
            String userNick = userJson.getString("user_nick");
            Intrinsics.checkNotNullParameter(userNick, "<set-?>");
            userInfo.userNick = userNick;

            String userAvatar = userJson.getString("user_avatar");
            Intrinsics.checkNotNullParameter(userAvatar, "<set-?>");
            userInfo.userAvatar = userAvatar;
        }

        // Gift details are read only for status 1. For 0, 2 or any other status, the GiftItem
        // keeps the state it was created with, and the title and price texts show whatever it
        // holds.
        if (getStatus() == 1) {
            g pageData7 = this.t_2;
            JsonObject giftJson;
            if (pageData7 == null || (params = pageData7.getParams()) == null || (giftJson = params.getObject("gift_info")) == null) {
                giftJson = new JsonObject();
            }

            GiftItem giftInfo = (GiftItem) this.giftInfo$delegate.getValue(this, delegatedProperties[3]);
            if (giftInfo != null) {
                Intrinsics.checkNotNullParameter(giftJson.getString("gift_id"), "<set-?>");

                String giftName = giftJson.getString("gift_name");
                Intrinsics.checkNotNullParameter(giftName, "<set-?>");
                giftInfo.giftName = giftName;

                giftJson.getInt("money_type", 0);

                // price defaults to 0 when the key is absent. UserSnatchCountText shows it as
                // text.
                int price = giftJson.getInt("price", 0);
                giftInfo.price = price;

                String icon = giftJson.getString("icon");
                Intrinsics.checkNotNullParameter(icon, "<set-?>");
                giftInfo.icon = icon;
            }
        }

        Integer integerOrNull2;
        g pageData8 = this.t_2;
        if (pageData8 == null || (params = pageData8.getParams()) == null || (integerOrNull2 = params.getIntOrNull("recordSize")) == null) {
            integerOrNull2 = null;
        }
        this.recordSize = integerOrNull2 == null ? 0 : integerOrNull2;

        // Records use flat keys. For recordSize 2 the loop reads recordItem0 with nick0, name0 and
        // icon0, then recordItem1 with nick1, name1 and icon1, so the index appears in both the
        // object key and the field keys.
        int size = this.recordSize;
        for (int i = 0; i < size; i++) {
            g pageData9 = this.t_2;
            JsonObject itemJson;
            // A missing recordItem object still yields a record, built from an empty JsonObject.
            if (pageData9 == null || (params = pageData9.getParams()) == null || (itemJson = params.getObject("recordItem" + i)) == null) {
                itemJson = new JsonObject();
            }
            GiftCount recordItem = new GiftCount();

            String nick = itemJson.getString("nick" + i);
            Intrinsics.checkNotNullParameter(nick, "<set-?>");
            recordItem.nick = nick;

            String name = itemJson.getString("name" + i);
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            recordItem.name = name;

            String icon2 = itemJson.getString("icon" + i);
            Intrinsics.checkNotNullParameter(icon2, "<set-?>");
            recordItem.icon = icon2;

            // The list is fetched through the delegate on each pass and appended in index order,
            // so list order follows the record index.
            ObservableList recordList = (ObservableList) this.recordList$delegate.getValue(this, delegatedProperties[4]);
            recordList.add(recordItem);
        }
        // Sends the action 0 report once per run of G. Status 0 maps to FailResult, and any other
        // status, for example 1 or 2, maps to SuccessResult. The entry field is empty here, unlike
        // in reportResult.
        ReportHelper.report("0", getStatus() == 0 ? "FailResult" : "SuccessResult", "", this.billNo, this.redPacketId, "Snatched");
    }

    /**
     * This page asks to close, then routes the native panel; it is closed once this call returns.
     */
    public final void openCheerPanel() {
        ConfigAccessor.INSTANCE.onPageClose(m());
        JalderelBridge.INSTANCE.hash("tmes_mspeed://native?model=zhuweiPanel&type=1&source=10");
    }

    /**
     * Forwards dialogType, billNo, redPacketId and a fixed status string to the RedPacketRule
     * page.
     */
    public final void openRulePage() {
        // Returns without opening anything when the bridge reports isTimeSynced as true.
        if (JalderelBridge.INSTANCE.isTimeSynced()) {
            return;
        }

        c_2 json = new c_2();
        json.putInt("isDialogType", this.dialogType);

        json.put("bill_no", this.billNo);
        json.put("hongbaoid", this.redPacketId);
        Intrinsics.checkParameterIsNotNull("status", "name");
        // Writes the map directly with a string, so status here is always the text Snatched, not
        // the numeric page status.
        json.map.put("status", "Snatched");

        ConfigAccessor.INSTANCE.openPage("RedPacketRule", json, null);
    }

    /**
     * Sends the same report as G, but with action 1 and the caller's entryClick. The result name
     * again follows status: 0 gives FailResult, and anything else gives SuccessResult.
     */
    public final void reportResult(String entryClick) {
        ReportHelper.report("1", getStatus() == 0 ? "FailResult" : "SuccessResult", entryClick, this.billNo, this.redPacketId, "Snatched");
    }

    /**
     * The static bridges below let the nested builders use the page. Each takes the page and calls
     * through it with no null check of its own, so callers must pass a live page.
     */
    public static final void callReportResult(RedPacketPage redPacketPage, String entryClick) {
        redPacketPage.reportResult(entryClick);
    }

    /**
     * Returns the ObservableList held by the delegate, the same list G appends records to.
     */
    public static final ObservableList getRecordList(RedPacketPage redPacketPage) {
        return (ObservableList) redPacketPage.recordList$delegate.getValue(redPacketPage, delegatedProperties[4]);
    }

    public static final GiftItem getGiftInfo(RedPacketPage redPacketPage) {
        return (GiftItem) redPacketPage.giftInfo$delegate.getValue(redPacketPage, delegatedProperties[3]);
    }

    public static final int getStatusCode(RedPacketPage redPacketPage) {
        return redPacketPage.getStatus();
    }

    /**
     * Unboxes the delegate's Number. StatusIsZeroCheck and OpenedBackgroundImage compare this
     * value with 0 through getStatusCode.
     */
    public final int getStatus() {
        return ((Number) this.status$delegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public static final TeamInfo getTeamInfo(RedPacketPage redPacketPage) {
        return (TeamInfo) redPacketPage.teamInfo$delegate.getValue(redPacketPage, delegatedProperties[1]);
    }

    public static final UsersInfo getUserInfo(RedPacketPage redPacketPage) {
        return (UsersInfo) redPacketPage.userInfo$delegate.getValue(redPacketPage, delegatedProperties[2]);
    }

    @Override
    public void updateRoomInfo(c_2 jsonObject) {
    }

    public void handleKeyEvent(JsonObject jsonObject) {
    }
}
