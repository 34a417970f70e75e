/*
 * Page that gathers a team's support red-packet options and hands the chosen one to a confirm
 * page. G() reads seasonid, teamid, picVer and isDialogType from page data, calls
 * ReportHelper.report, then requests getSupportHongBaosInfo with a SupportHongBaosCallback given
 * the page. Its reactive state lives in delegated properties addressed through PROPERTY_DELEGATES:
 * the list, a 1-based item index, a selection flag, team info and display text. F() starts the
 * view chain ContentBuilder, PanelStyler, RedPacketListPresenter. confirmRedPacket packs team,
 * dialog type and the indexed entry with at most two props into the RedPacketConfirm parameters,
 * and the two listened events clear the selection.
 */
package app.redpacket.confirm;

import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.BaseEventPager;
import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.mitatia.model3.GiftCount;
import app.mitatia.model3.GiftDetail;
import app.mitatia.model3.GiftItem;
import app.mitatia.model3.TeamInfo;
import app.mitatia.model3.ReportHelper;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RedPacketDetailPage extends BaseEventPager {
    // Property references for the delegated fields
    public static final KProperty[] PROPERTY_DELEGATES;
    /**
     * 1-based position into redPacketList, starting at 0; confirmRedPacket reads entry index minus
     * 1, and 0 leaves the item out of the confirm parameters.
     */
    public final ReadWriteProperty currentItemIndex;
    public final ReadWriteProperty displayText;
    /**
     * Starts at 0, and G() overwrites it only when page data carries isDialogType; it is sent as
     * isDialogType to both SendingEffect and RedPacketConfirm.
     */
    public int dialogType;
    /**
     * Written in this class only by setSelected and resetSelected; starts false.
     */
    public final ReadWriteProperty isSelected;
    /**
     * Read in this class by getRedPacketList and confirmRedPacket; nothing here writes it after
     * construction.
     */
    public final ReadWriteProperty redPacketList;
    public final ReadWriteProperty teamInfo;
    /**
     * seasonId and teamId come from page data in G() and go back as the getSupportHongBaosInfo
     * parameters; each falls back to "" when absent.
     */
    public String seasonId;
    public String teamId;
    /**
     * Read from page data in G() with the same "" fallback.
     */
    public String picVer;
    public String extraText;

    static {
        // Array order fixes the index each accessor passes: 0 redPacketList, 1 currentItemIndex, 2
        // isSelected, 3 teamInfo, 4 displayText, so a new property must be appended and reached by
        // its new index.
        KProperty[] delegates = new KProperty[5];
        MutablePropertyReference1Impl redPacketListRef = new MutablePropertyReference1Impl(RedPacketDetailPage.class, "redPacketList",
                "getRedPacketList()Lcom/tencent/kuikly/core/reactive/collection/ObservableList;", 0);
        Reflection.mutableProperty1(redPacketListRef);
        delegates[0] = redPacketListRef;
        MutablePropertyReference1Impl currentItemIndexRef = new MutablePropertyReference1Impl(RedPacketDetailPage.class, "currentItemIndex", "getCurrentItemIndex()I", 0);
        Reflection.mutableProperty1(currentItemIndexRef);
        delegates[1] = currentItemIndexRef;
        MutablePropertyReference1Impl isSelectedRef = new MutablePropertyReference1Impl(RedPacketDetailPage.class, "isSelected", "isSelected()Z", 0);
        Reflection.mutableProperty1(isSelectedRef);
        delegates[2] = isSelectedRef;
        MutablePropertyReference1Impl teamInfoRef = new MutablePropertyReference1Impl(RedPacketDetailPage.class, "teamInfo",
                "getTeamInfo()Lcom/tencent/tmes/jalderel/page/redPacket/bean/TeamInfo;", 0);
        Reflection.mutableProperty1(teamInfoRef);
        delegates[3] = teamInfoRef;
        MutablePropertyReference1Impl displayTextRef = new MutablePropertyReference1Impl(RedPacketDetailPage.class, "displayText", "getDisplayText()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(displayTextRef);
        delegates[4] = displayTextRef;
        PROPERTY_DELEGATES = delegates;
    }

    public final void showSendingEffectOf() {
        // When isTimeSynced is true, the page returns early without opening the effect page or
        // reporting.
        if (JalderelBridge.instance.isTimeSynced()) {
            return;
        }
        // Reached only when the check above is false; the parameters carry just the current dialog
        // type, and the report runs after openPage returns.
        c.b.a.a.i.b.a.c_2 jsonObject = new c.b.a.a.i.b.a.c_2();
        jsonObject.b("isDialogType", this.dialogType);
        ConfigAccessor.instance.openPage("SendingEffect", jsonObject, null);
        ReportHelper.report("1", "index", "", "EffectDescription");
    }

    /**
     * Shows whole minutes from 60 seconds up, dropping the remainder: 45 gives 发送后倒计时45秒可抢, while
     * 150 gives 150 / 60 = 2 and 发送后倒计时2分钟可抢; 59 is the last value shown in seconds.
     */
    public final String formatCountdown(int seconds) {
        StringBuilder sb = new StringBuilder();
        sb.append("发送后倒计时");
        return seconds < 60 ? sb.append(seconds).append("秒可抢").toString() : sb.append(seconds / 60).append("分钟可抢").toString();
    }

    /**
     * Unboxes the delegate's Number, so the delegate must hold a non-null value; the constructor
     * seeds it with 0.
     */
    public final int getCurrentItemIndex() {
        return ((Number) this.currentItemIndex.getValue(this, PROPERTY_DELEGATES[1])).intValue();
    }

    /**
     * Index 0 of PROPERTY_DELEGATES must stay the redPacketList reference for this read to match.
     */
    public final ObservableList<GiftCount> getRedPacketList() {
        return (ObservableList) this.redPacketList.getValue(this, PROPERTY_DELEGATES[0]);
    }

    /** Root view builder; keeps the page for the nested lambdas. */
    final class ContentBuilder extends Lambda implements Function1 {
        final RedPacketDetailPage page = RedPacketDetailPage.this;

        /**
         * Rejects a null node, then passes it to c.b.a.a.a.i.c with a PanelStyler that stores this
         * builder, whose page field leads back to the outer page.
         */
        @Override
        public Object invoke(Object receiver) {
            c.b.a.a.a.y node = (c.b.a.a.a.y) receiver;
            Intrinsics.checkNotNullParameter(node, "$receiver");
            c.b.a.a.a.i.c(node, new PanelStyler(this));
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 matches Function1, the interface invoke implements.
         */
        ContentBuilder() {
            super(1);
        }
    }

    /**
     * Each call returns a new ContentBuilder bound to this page; its invoke goes on to create a
     * PanelStyler, which in turn creates a RedPacketListPresenter.
     */
    @Override
    public Function1<c.b.a.a.a.y<?, ?>, Unit> F() {
        return new ContentBuilder();
    }

    /**
     * Seeds every delegate in the constructor: index 0, selection false, an empty TeamInfo and an
     * empty display text; the plain string fields start as "" so G() and the request start from
     * non-null values.
     */
    public RedPacketDetailPage() {
        this.redPacketList = c.b.a.a.k.c_2.j.a();
        this.currentItemIndex = c.b.a.a.a.i.b(Integer.valueOf(0));
        this.isSelected = c.b.a.a.a.i.b(Boolean.valueOf(false));
        this.teamInfo = c.b.a.a.a.i.b(new TeamInfo());
        this.displayText = c.b.a.a.a.i.b("");
        this.seasonId = "";
        this.teamId = "";
        this.picVer = "";
        this.extraText = "";
    }

    /**
     * Fixed first arguments "1" and "index" precede the caller's values; reportClick forwards here
     * unchanged.
     */
    public final void cancelEventCallback(String pageName, String extra) {
        ReportHelper.report("1", "index", pageName, extra);
    }

    /**
     * Clears the flag first, then calls ConfigAccessor.onPageClose with m(); onEvent runs this for
     * both events named in collectEventNames.
     */
    public final void resetSelected() {
        this.isSelected.setValue(this, PROPERTY_DELEGATES[2], Boolean.valueOf(false));
        ConfigAccessor.instance.onPageClose(m());
    }

    /**
     * Builds the parameters for RedPacketConfirm: team_name and isDialogType on every call that
     * opens the page, plus a confirm_item object when currentItemIndex is at least 1 and within
     * the list.
     */
    public final void confirmRedPacket() {
        c.b.a.a.i.b.a.c_2 jsonObject = new c.b.a.a.i.b.a.c_2();
        TeamInfo team = (TeamInfo) this.teamInfo.getValue(this, PROPERTY_DELEGATES[3]);
        // team_name is null when the teamInfo delegate yields null; the constructor seeds it with
        // an empty TeamInfo.
        jsonObject.a("team_name", team != null ? (Object) team.teamName : (Object) null);
        jsonObject.b("isDialogType", this.dialogType);
        // Index 0 skips the whole item section, so the confirm page opens with team and dialog
        // type only.
        if (getCurrentItemIndex() >= 1) {
            ObservableList<GiftCount> list = getRedPacketList();
            // Bounds check for a 1-based index: with two entries, index 2 passes and reads entry
            // 1, while index 3 fails and returns before openPage, so no confirm page opens.
            if ((list != null ? Integer.valueOf(list.size()) : null).intValue() < getCurrentItemIndex()) {
                return;
            }
            ObservableList<GiftCount> currentList = getRedPacketList();
            GiftCount giftCount;
            if (currentList != null) {
                // Subtracting 1 turns the 1-based index into the list position.
                giftCount = currentList.get(getCurrentItemIndex() - 1);
            } else {
                giftCount = null;
            }
            c.b.a.a.i.b.a.c_2 jsonObject2 = new c.b.a.a.i.b.a.c_2();
            // Price, id and stall fields are copied from the selected entry into confirm_item.
            jsonObject2.b("sales_price", (giftCount != null ? Integer.valueOf(giftCount.salesPrice) : null).intValue());
            jsonObject2.b("total_price", (giftCount != null ? Integer.valueOf(giftCount.totalPrice) : null).intValue());
            jsonObject2.a("support_hong_bao_id", giftCount != null ? (Object) giftCount.supportHongBaoId : (Object) null);
            jsonObject2.b("stall_id", (giftCount != null ? Integer.valueOf(giftCount.stallId) : null).intValue());
            ObservableList<GiftItem> propsList;
            Integer propsCount;
            // Counts props to decide which of the two props objects to build.
            if (giftCount != null && (propsList = giftCount.getPropsList()) != null) {
                propsCount = propsList.size();
            } else {
                propsCount = null;
            }
            // At least one prop produces props_info_one from props entry 0.
            if (propsCount.intValue() >= 1) {
                c.b.a.a.i.b.a.c_2 jsonObject3 = new c.b.a.a.i.b.a.c_2();
                ObservableList<GiftItem> props;
                GiftItem giftItem;
                GiftDetail giftDetail;
                String propsName;
                // Each field below walks from giftCount to props entry 0 again, falling back to
                // null at any null link.
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null) {
                    propsName = giftItem.propsName;
                } else {
                    propsName = null;
                }
                jsonObject3.a("props_name", (Object) propsName);
                // gift_info nests the prop's gift details: gift_name, money_type, gift_id, price
                // and icon.
                c.b.a.a.i.b.a.c_2 jsonObject4 = new c.b.a.a.i.b.a.c_2();
                String giftName;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    giftName = giftDetail.giftName;
                } else {
                    giftName = null;
                }
                jsonObject4.a("gift_name", (Object) giftName);
                Integer moneyType;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    moneyType = giftDetail.moneyType;
                } else {
                    moneyType = null;
                }
                jsonObject4.b("money_type", moneyType.intValue());
                String giftId;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    giftId = giftDetail.giftId;
                } else {
                    giftId = null;
                }
                jsonObject4.a("gift_id", (Object) giftId);
                Integer price;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    price = giftDetail.price;
                } else {
                    price = null;
                }
                jsonObject4.b("price", price.intValue());
                String icon;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    icon = giftDetail.icon;
                } else {
                    icon = null;
                }
                jsonObject4.a("icon", (Object) icon);
                // gift_info is attached to the prop object only after all five gift fields are
                // set.
                jsonObject3.a_3.put("gift_info", jsonObject4);
                String propsId;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null) {
                    propsId = giftItem.propsId;
                } else {
                    propsId = null;
                }
                // The remaining prop fields come from the GiftItem itself, not its gift details.
                jsonObject3.a("props_id", (Object) propsId);
                Integer extraNum;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null) {
                    extraNum = giftItem.extraNum;
                } else {
                    extraNum = null;
                }
                jsonObject3.b("extra_num", extraNum.intValue());
                Integer buyNum;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null) {
                    buyNum = giftItem.buyNum;
                } else {
                    buyNum = null;
                }
                jsonObject3.b("buy_num", buyNum.intValue());
                String defaultBoardImage;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(0)) != null) {
                    defaultBoardImage = giftItem.defaultBoardImage;
                } else {
                    defaultBoardImage = null;
                }
                jsonObject3.a("default_board_image", (Object) defaultBoardImage);
                // props_info_one is attached to confirm_item before the second-prop check.
                jsonObject2.a_3.put("props_info_one", jsonObject3);
            }
            // The prop count is read again from the entry before the second check.
            if (giftCount != null && (propsList = giftCount.getPropsList()) != null) {
                propsCount = propsList.size();
            } else {
                propsCount = null;
            }
            // A second prop produces props_info_two from entry 1 with the same field layout; with
            // three props, entries 0 and 1 are sent and entry 2 is left out.
            if (propsCount.intValue() >= 2) {
                c.b.a.a.i.b.a.c_2 jsonObject5 = new c.b.a.a.i.b.a.c_2();
                ObservableList<GiftItem> props;
                GiftItem giftItem;
                GiftDetail giftDetail;
                String propsName;
                // Same null-fallback walk as for the first prop, now reading props entry 1.
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null) {
                    propsName = giftItem.propsName;
                } else {
                    propsName = null;
                }
                jsonObject5.a("props_name", (Object) propsName);
                c.b.a.a.i.b.a.c_2 jsonObject6 = new c.b.a.a.i.b.a.c_2();
                String giftName;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    giftName = giftDetail.giftName;
                } else {
                    giftName = null;
                }
                jsonObject6.a("gift_name", (Object) giftName);
                Integer moneyType;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    moneyType = giftDetail.moneyType;
                } else {
                    moneyType = null;
                }
                jsonObject6.b("money_type", moneyType.intValue());
                String giftId;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    giftId = giftDetail.giftId;
                } else {
                    giftId = null;
                }
                jsonObject6.a("gift_id", (Object) giftId);
                Integer price;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    price = giftDetail.price;
                } else {
                    price = null;
                }
                jsonObject6.b("price", price.intValue());
                String icon;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null && (giftDetail = giftItem.getGiftInfo()) != null) {
                    icon = giftDetail.icon;
                } else {
                    icon = null;
                }
                jsonObject6.a("icon", (Object) icon);
                jsonObject5.a_3.put("gift_info", jsonObject6);
                String propsId;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null) {
                    propsId = giftItem.propsId;
                } else {
                    propsId = null;
                }
                jsonObject5.a("props_id", (Object) propsId);
                Integer extraNum;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null) {
                    extraNum = giftItem.extraNum;
                } else {
                    extraNum = null;
                }
                jsonObject5.b("extra_num", extraNum.intValue());
                Integer buyNum;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null) {
                    buyNum = giftItem.buyNum;
                } else {
                    buyNum = null;
                }
                jsonObject5.b("buy_num", buyNum.intValue());
                String defaultBoardImage;
                if (giftCount != null && (props = giftCount.getPropsList()) != null && (giftItem = props.get(1)) != null) {
                    defaultBoardImage = giftItem.defaultBoardImage;
                } else {
                    defaultBoardImage = null;
                }
                jsonObject5.a("default_board_image", (Object) defaultBoardImage);
                jsonObject2.a_3.put("props_info_two", jsonObject5);
            }
            // confirm_item is attached only on this branch, after both props objects are in place.
            jsonObject.a_3.put("confirm_item", jsonObject2);
        }
        // Runs for index 0 as well as for an in-range index.
        ConfigAccessor.instance.openPage("RedPacketConfirm", jsonObject, null);
    }

    /**
     * Calls super.G() first, then fills the string fields and dialog type from page data before
     * the request that uses seasonId and teamId.
     */
    @Override
    public void G() {
        super.G();
        c.b.a.a.i.b.a.c_2 params;
        c.b.a.a.j.g pageData = this.t_2;
        String str;
        // Each read falls back to "" when the page data, its parameters or the key is missing.
        if (pageData == null || (params = pageData.c()) == null || (str = params.g("seasonid")) == null) {
            str = "";
        }
        this.seasonId = str;
        pageData = this.t_2;
        if (pageData == null || (params = pageData.c()) == null || (str = params.g("teamid")) == null) {
            str = "";
        }
        this.teamId = str;
        pageData = this.t_2;
        if (pageData == null || (params = pageData.c()) == null || (str = params.g("picVer")) == null) {
            str = "";
        }
        this.picVer = str;
        pageData = this.t_2;
        // A missing isDialogType keeps the current dialogType instead of resetting it.
        Integer valueOf = pageData == null ? null : (params = pageData.c()) == null ? null : params.d("isDialogType");
        this.dialogType = valueOf != null ? valueOf.intValue() : this.dialogType;
        // Reports with "0" and empty page name and extra, unlike the "1" reports of
        // cancelEventCallback and showSendingEffectOf.
        ReportHelper.report("0", "index", "", "");
        JalderelHttpManager2 jalderelHttpManager2 = JalderelHttpManager2.instance;
        c.b.a.a.i.b.a.c_2 jsonObject = new c.b.a.a.i.b.a.c_2();
        jsonObject.a("seasonid", (Object) this.seasonId);
        jsonObject.a("teamid", (Object) this.teamId);
        // Sends the seasonid and teamid just read; the reply is handled by a
        // SupportHongBaosCallback given this page.
        jalderelHttpManager2.requestApi("getSupportHongBaosInfo", jsonObject, new SupportHongBaosCallback(this));
    }

    /**
     * Only rejects null data and changes nothing.
     */
    @Override
    public void updateRoomInfo(c.b.a.a.i.b.a.c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    public void handleKeyEvent(c.b.a.a.i.b.a.c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Calls super first, then appends the two names that onEvent matches.
     */
    @Override
    public void collectEventNames(ArrayList<String> eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        super.collectEventNames(eventList);
        eventList.add("send_red_packet_success");
        eventList.add("close_RedPacketDetailPanel");
    }

    /**
     * Only eventName is checked for null; either listened name resets the selection, and any other
     * name has no effect.
     */
    @Override
    public void onEvent(String eventName, c.b.a.a.i.b.a.c_2 data) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (Intrinsics.areEqual("send_red_packet_success", (Object) eventName) || Intrinsics.areEqual("close_RedPacketDetailPanel", (Object) eventName)) {
            resetSelected();
        }
    }

    /**
     * The static methods below take the page as an explicit argument and add no logic of their own
     * beyond forwarding or a single delegate access.
     */
    public static final void showSendingEffectOf(RedPacketDetailPage page) {
        page.showSendingEffectOf();
    }

    /**
     * Forwards to cancelEventCallback with the same two values.
     */
    public static final void reportClick(RedPacketDetailPage page, String id, String str) {
        page.cancelEventCallback(id, str);
    }

    public static final ObservableList getRedPacketList(RedPacketDetailPage page) {
        return page.getRedPacketList();
    }

    /**
     * Reads PROPERTY_DELEGATES index 3 directly, since the class has no instance getter for
     * teamInfo.
     */
    public static final TeamInfo getTeamInfo(RedPacketDetailPage page) {
        return (TeamInfo) page.teamInfo.getValue(page, PROPERTY_DELEGATES[3]);
    }

    public static final int readCurrentItemIndex(RedPacketDetailPage page) {
        return page.getCurrentItemIndex();
    }

    /**
     * Boxes the flag and writes it through PROPERTY_DELEGATES index 2, the same slot resetSelected
     * clears.
     */
    public static final void setSelected(RedPacketDetailPage page, boolean selected) {
        page.isSelected.setValue(page, PROPERTY_DELEGATES[2], Boolean.valueOf(selected));
    }
}
