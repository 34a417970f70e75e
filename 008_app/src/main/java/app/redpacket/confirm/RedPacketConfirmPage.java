/*
 * Confirmation page for sending a red packet. G copies the launch params into teamName,
 * isDialogType, picVer and the delegated RedPacketItem, appending up to two gift entries to its
 * props list, and then files a report with code "0". F hands the view system a PageLambda bound to
 * this page, and the nested builders read the item back through that chain. sendSupportHongBao
 * combines item, room, account and app data into one request, and SendResponseCallback branches on
 * the reply. Both a handled close event and showSuccessPage call ConfigAccessor.onPageClose.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.BaseEventPager;
import app.jalderel.bridge2.KeyCodeBridgeModule;
import app.jalderel.bridge2.BaseNotifyPage;
import app.jalderel.bridge2.RoomInfoHolder;
import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.Environment2;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.jalderel.bridge2.NotifyBridge;
import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.mitatia.model3.ReportHelper;
import app.mitatia.model3.GiftDetail;
import app.mitatia.model3.GiftItem;
import app.redpacket.bean.RedPacketItem;
import app.util3.CommonUtilsKt;
import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * Confirm page for sending a support red packet. G reads the launch params and PageLambda
 * renders the panel. Confirming posts sendSupportHongBao, and the response routes to a success
 * page or an insufficient-balance page.
 */
public final class RedPacketConfirmPage extends BaseEventPager {

    /**
     * Dialog mode flag from the launch params, 0 when it cannot be read. It is forwarded unchanged
     * to the success and insufficient-balance pages.
     */
    public int isDialogType=0;


    /**
     * Page data held behind a delegate and read through properties[0]. G fills it; the price text,
     * the reports and the send request read it.
     */
    public final ReadWriteProperty redPacketItem =
            CommonUtilsKt.delegateOf(new RedPacketItem());

    /**
     * Team name from the launch params, written in G through properties[1]; it starts as an empty
     * string.
     */
    public final ReadWriteProperty teamName$delegate =
            CommonUtilsKt.delegateOf("");

    /**
     * G replaces a missing param with an empty string, so this stays non-null.
     */
    public String picVer="";

    /**
     * The delegate is addressed by properties[0], so the order set up in the static block must
     * keep redPacketItem at index 0.
     */
    public final RedPacketItem getRedPacketItem() {
        return (RedPacketItem) this.redPacketItem.getValue(this, properties[0]);
    }

    /**
     * Static bridges let the nested builders and SendResponseCallback reach the page's members.
     */
    public static final RedPacketItem getRedPacketItemOf(RedPacketConfirmPage page) {
        return page.getRedPacketItem();
    }

    public static final void sendSupportHongBaoOf(RedPacketConfirmPage page) {
        page.sendSupportHongBao();
    }

    /**
     * Returns a fresh PageLambda bound to this page on each call; the whole view tree hangs off
     * it.
     */
    @Override
    public Function1 F() {
        return new PageLambda(this);
    }

    /**
     * Root view builder. Its page field is the end of the chain the nested builders walk to reach
     * this page's state.
     */
    public static final class PageLambda extends Lambda implements Function1 {
        public final RedPacketConfirmPage page;

        public PageLambda(RedPacketConfirmPage page) {
            super(1);
            this.page = page;
        }

        @Override
        public Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Adds a single child built by ConfirmRowBuilder, which keeps this lambda so its
            // descendants can find the page.
            CommonUtilsKt.view(receiver, new ConfirmRowBuilder(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * super.G runs first, then each param is read on its own, so a missing one only resets its own
     * field.
     */
    @Override
    public void G() {
        super.G();
        JsonObject jsonObject;
        String teamName;
        Integer num;
        JsonObject jsonObject3;
        c.b.a.a.j.g pagerData1 = this.t_2;
        // A null at any step (no pager data, no params, or optString returning null) leaves
        // teamName as an empty string.
        if (pagerData1 == null || (jsonObject = pagerData1.getParams()) == null || (teamName = jsonObject.optString("team_name")) == null) {
            teamName = "";
        }
        teamName$delegate.setValue(this, properties[1], teamName);
        c.b.a.a.j.g pagerData2 = this.t_2;

        if (pagerData2 != null && (jsonObject3 = pagerData2.getParams()) != null) {
            num = jsonObject3.getInt("isDialogType");
        } else {
            num = null;
        }
        // Unboxes the value, using 0 whenever pager data or params were absent and num stayed
        // null.
        isDialogType = num != null ? num : 0;


        c.b.a.a.j.g pagerData3 = this.t_2;
        JsonObject json;
        JsonObject redPacketData;
        String picVer;

        if (pagerData3 == null || (json = pagerData3.getParams()) == null) {
            picVer = "";
        } else {
            picVer = json.optString("picVer");
        }
        // Covers params that exist but give null for picVer, which the branch above does not
        // catch.
        if (picVer == null) {
            picVer = "";
        }
        this.picVer = picVer;


        c.b.a.a.j.g pagerData4 = this.t_2;
        // Missing pager data, params or confirm_item all give an empty object. The optInt reads
        // below then take their explicit default of 0.
        if (pagerData4 == null || (jsonObject = pagerData4.getParams()) == null) {
            redPacketData = new JsonObject();
        } else {
            redPacketData = jsonObject.optJsonObject("confirm_item");
            if (redPacketData == null) {
                redPacketData = new JsonObject();
            }
        }
        JsonObject redPacketData_ = redPacketData;

        // The string reads pass through checkNotNullParameter, so a null from optString stops G at
        // that point instead of storing null.
        RedPacketItem pageData = getRedPacketItem();
        if (pageData != null) {
            String support_hong_bao_id = redPacketData_.optString("support_hong_bao_id");
            Intrinsics.checkNotNullParameter(support_hong_bao_id, "<set-?>");
            pageData.supportHongBaoId = support_hong_bao_id;
            Intrinsics.checkNotNullParameter(redPacketData_.optString("support_hong_bao_name"), "<set-?>");
            redPacketData_.optInt("discount_percent", 0);
            int total_price = redPacketData_.optInt("total_price", 0);
            pageData.totalPrice = total_price;
            int stall_id = redPacketData_.optInt("stall_id", 0);
            pageData.stallId = stall_id;
            int sales_price = redPacketData_.optInt("sales_price", 0);
            pageData.salesPrice = sales_price;
            redPacketData_.optInt("display_time", 0);


            // Each optional props block becomes one GiftItem appended to the item's props list, in
            // the order one then two. The list therefore gains zero, one or two entries in one G
            // call.
            if (redPacketData_.has("props_info_one")) {
                JsonObject jsonObj = redPacketData_.optJsonObject("props_info_one");


                // A key that is present but holds no object still adds a GiftItem. It is built
                // from an empty object, so its counts are 0.
                JsonObject props = (jsonObj == null) ? new JsonObject() : jsonObj;

                GiftItem giftItemOne = new GiftItem();
                Intrinsics.checkNotNullParameter(props.optString("props_name"), "<set-?>");
                Intrinsics.checkNotNullParameter(props.optString("props_id"), "<set-?>");

                giftItemOne.extraNum = props.optInt("extra_num", 0);
                giftItemOne.buyNum = props.optInt("buy_num", 0);

                String default_board_image = props.optString("default_board_image");
                Intrinsics.checkNotNullParameter(default_board_image, "<set-?>");
                giftItemOne.defaultBoardImage = default_board_image;

                // gift_info also defaults to an empty object. Its fields go onto the GiftDetail
                // the GiftItem already owns and are skipped if getGiftInfo returns null.
                JsonObject jsonObj2 = props.optJsonObject("gift_info");
                JsonObject gift_info = (jsonObj2 == null) ? new JsonObject() : jsonObj2;
                GiftDetail giftDetail = giftItemOne.getGiftInfo();
                if (giftDetail != null) {
                    String giftName = gift_info.optString("gift_name");
                    Intrinsics.checkNotNullParameter(giftName, "<set-?>");
                    giftDetail.giftName = giftName;
                    Intrinsics.checkNotNullParameter(gift_info.optString("gift_id"), "<set-?>");
                    gift_info.optInt("money_type", 0);
                    int price = gift_info.optInt("price", 0);
                    giftDetail.price = price;
                    String icon = gift_info.optString("icon");
                    Intrinsics.checkNotNullParameter(icon, "<set-?>");
                    giftDetail.icon = icon;
                }
                // Appends only when both the item and its props list are non-null; otherwise the
                // built GiftItem is dropped.
                RedPacketItem pageData_2 = getRedPacketItem();

                if (pageData_2 != null) {
                    ObservableList propsList = pageData_2.getPropsList();
                    if (propsList != null) {
                        propsList.add(giftItemOne);
                    }
                }
            }


            // Same steps as props_info_one, producing the second gift entry.
            if (redPacketData_.has("props_info_two")) {
                JsonObject jsonObj = redPacketData_.optJsonObject("props_info_two");


                JsonObject props = (jsonObj == null) ? new JsonObject() : jsonObj;

                GiftItem giftItemTwo = new GiftItem();
                Intrinsics.checkNotNullParameter(props.optString("props_name"), "<set-?>");
                Intrinsics.checkNotNullParameter(props.optString("props_id"), "<set-?>");

                giftItemTwo.extraNum = props.optInt("extra_num", 0);
                giftItemTwo.buyNum = props.optInt("buy_num", 0);

                String default_board_image = props.optString("default_board_image");
                Intrinsics.checkNotNullParameter(default_board_image, "<set-?>");
                giftItemTwo.defaultBoardImage = default_board_image;

                JsonObject jsonObj2 = props.optJsonObject("gift_info");
                JsonObject gift_info = (jsonObj2 == null) ? new JsonObject() : jsonObj2;
                GiftDetail giftDetail = giftItemTwo.getGiftInfo();
                if (giftDetail != null) {
                    String giftName = gift_info.optString("gift_name");
                    Intrinsics.checkNotNullParameter(giftName, "<set-?>");
                    giftDetail.giftName = giftName;
                    Intrinsics.checkNotNullParameter(gift_info.optString("gift_id"), "<set-?>");
                    gift_info.optInt("money_type", 0);
                    int price = gift_info.optInt("price", 0);
                    giftDetail.price = price;
                    String icon = gift_info.optString("icon");
                    Intrinsics.checkNotNullParameter(icon, "<set-?>");
                    giftDetail.icon = icon;
                }
                RedPacketItem pageData_2 = getRedPacketItem();

                if (pageData_2 != null) {
                    ObservableList propsList = pageData_2.getPropsList();
                    if (propsList != null) {
                        propsList.add(giftItemTwo);
                    }
                }
            }


        }

        ReportHelper.Companion reportHelper = ReportHelper.Companion;

        String hongbaoid;
        pageData = getRedPacketItem();

        // Reports with an empty id when the item or its id is null, so the report always runs.
        if (pageData == null || (hongbaoid = pageData.supportHongBaoId) == null) {
            hongbaoid = "";
        }
        reportHelper.report("0", "Reconfirm", hongbaoid, "");


    }

    /**
     * Builds the request body field by field, then posts it to the host picked by hostType.
     * SendResponseCallback receives the reply.
     */
    public final void sendSupportHongBao() {
        JalderelHttpManager2 jalderelHttpManager = JalderelHttpManager2.instance;
        JsonObject param = new JsonObject();


        RedPacketItem _hongbaoid = getRedPacketItem();
        param.put("hongbaoid", _hongbaoid != null ? (Object) _hongbaoid.supportHongBaoId : null);
        RedPacketItem pageId = getRedPacketItem();
        param.putInt("stall_id", (pageId != null ? Integer.valueOf(pageId.stallId) : null));
        param.put("midas_token", (Object) RoomInfoHolder.companion.getInstance().getDuration().optString("msdkToken"));
        param.put("pf", (Object) RoomInfoHolder.companion.getInstance().getDuration().optString("pf"));
        // 用户昵称/头像
        param.put("user_nick", (Object) AppInfo.companion.getInstance().getHostType());
        param.put("user_avatar", (Object) AppInfo.companion.getInstance().getBaseInfo().optString("avatarURL"));
        BaseNotifyPage companion = BaseNotifyPage.companion.getInstance();
        JsonObject holder;
        // Reuses the room info cached on BaseNotifyPage when present; otherwise it parses the
        // native roomInfo string.
        if (companion.roomInfo != null) {
            holder = companion.roomInfo;
        } else {
            // the room info is parsed once and then cached
            String roomInfo = JalderelBridge.instance.getNativeData("roomInfo");
            JsonObject json = null;
            try {
                // A blank string leaves json null, so holder becomes an empty object and nothing
                // is cached; the next send tries parsing again. A parse failure goes the same way
                // through the catch.
                if (!StringsKt.isBlank(roomInfo)) {
                    // lets the compiler accept the JsonException catch below
                    if (false) {
                        throw (JsonException) null;
                    }
                    json = new JsonObject(roomInfo);
                    String tag = "RoomInfo";
                    String content = json.toString();
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    Intrinsics.checkNotNullParameter(content, "content");
                    JalderelBridge.instance.log(tag, LogLevel.DEBUG, content);
                    // Caching happens only after a successful parse, so later sends take the
                    // branch above.
                    companion.roomInfo = c_2.of(json);
                }
                holder = (json != null) ? json : new JsonObject();
            } catch (JsonException exception) {
                holder = new JsonObject();
            }
        }
        param.put("roomid", (Object) holder.optString("roomId"));
        SendResponseCallback callback = new SendResponseCallback();
        Intrinsics.checkNotNullParameter("sendSupportHongBao", "api");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(callback, "responseCallback");

        String path;

        // hostType chooses the host. The game id is embedded in the path; for example, game id g1
        // gives /v2/app/g1/sendSupportHongBao.
        int hostType = AppInfo.companion.getInstance().getBaseInfo().getInt("hostType");
        String app = AppInfo.companion.getInstance().getGameId();
        path = "/v2/app/" + app + "/sendSupportHongBao";

        jalderelHttpManager.request(jalderelHttpManager.getHost(hostType), path, param, callback);
    }

    /**
     * Broadcasts send_red_packet_success and calls onPageClose, then navigates with isDialogType,
     * picVer and the item id as encoded JSON. A status of 1 opens SendSuccessPageOne and 0 opens
     * SendSuccessPageTwo. Any other status still notifies and calls onPageClose but navigates
     * nowhere.
     */
    public final void showSuccessPage(int status) {
        JsonObject data = new JsonObject();
        NotifyBridge.INSTANCE.postNotify("send_red_packet_success", c_2.of(data), false);
        ConfigAccessor.instance.onPageClose(m());



        JsonObject pageData = new JsonObject();
        pageData.putInt("isDialogType",isDialogType);
        pageData.put("picVer",(Object) picVer);
        RedPacketItem _hongbaoid = getRedPacketItem();
        pageData.put("hongbaoid",_hongbaoid != null ? (Object) _hongbaoid.supportHongBaoId : null);
        String pageJson = pageData.toString();
        // The JSON text is encoded before it is appended as the pageData query value.
        String data_ = KeyCodeBridgeModule.instance.encode(pageJson);
        if (status == 1)
            JalderelBridge.instance.hash("tmes_mspeed://jalderel" + '?' + "page=SendSuccessPageOne" + '&' + "pageData=" + data_);
        else if (status == 0)
            JalderelBridge.instance.hash("tmes_mspeed://jalderel" + '?' + "page=SendSuccessPageTwo" + '&' + "pageData=" + data_);
    }



    /**
     * Failure report. It mirrors G's report but uses code "1" and the caller's error message, with
     * an empty id when the item or id is null.
     */
    public final void onEventUnregistered(String errorMessage) {
        ReportHelper.Companion reportHelper = ReportHelper.Companion;

        String hongbaoid;
        RedPacketItem pageData = getRedPacketItem();

        if (pageData == null || (hongbaoid = pageData.supportHongBaoId) == null) {
            hongbaoid = "";
        }
        reportHelper.report("1", "Reconfirm", hongbaoid, errorMessage);
    }

    /**
     * Static bridges for callers outside the page instance.
     */
    public static final void onEventUnregisteredOf(RedPacketConfirmPage page, String errorMessage) {
        page.onEventUnregistered(errorMessage);
    }

    public static final void showSuccessPageOf(RedPacketConfirmPage page, int status) {
        page.showSuccessPage(status);
    }

    /**
     * Adds close_RedPacketConfirm to the base events. onEvent closes the page when it arrives.
     */
    @Override
    public void collectEventNames(ArrayList<String> eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        super.collectEventNames(eventList);
        eventList.add("close_RedPacketConfirm");
    }

    @Override
    public void onEvent(String eventName, c_2 data) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");

        // Only the close event acts here; other event names do nothing.
        if (Intrinsics.areEqual((Object) eventName, (Object) "close_RedPacketConfirm")) {
            ConfigAccessor.instance.onPageClose(m());
        }
    }


    /**
     * Accepts key events but takes no action beyond the null check.
     */
    public void handleKeyEvent(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Room info updates are accepted and ignored; sendSupportHongBao gets room info from
     * BaseNotifyPage or the native roomInfo string instead.
     */
    @Override
    public void updateRoomInfo(c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }


    /**
     * Property references for the delegates: index 0 is redPacketItem and index 1 is teamName.
     * getRedPacketItem and G depend on these indices.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] $properties = new KProperty[2];
        MutablePropertyReference1Impl redPacketItemRef = new MutablePropertyReference1Impl(RedPacketConfirmPage.class, "redPacketItem", "getRedPacketItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/RedPacketItem;", 0);
        Reflection.mutableProperty1(redPacketItemRef);
        $properties[0] = redPacketItemRef;
        MutablePropertyReference1Impl teamNameRef = new MutablePropertyReference1Impl(RedPacketConfirmPage.class, "teamName", "getTeamName()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(teamNameRef);
        $properties[1] = teamNameRef;
        properties = $properties;
    }

    /**
     * Handles the reply as (data, success, errorMsg). A transport failure only logs. On success, a
     * result of 0 logs and opens the success page chosen by status. A result of 12002 opens the
     * insufficient-balance page, and any other code is shown through Environment2. Every nonzero
     * result is also logged, for example "sendSupportHongBao failed:low,12002".
     */
    private final class SendResponseCallback extends Lambda implements Function3 {
        protected SendResponseCallback() {
            super(3);
        }



        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            JsonObject data = (JsonObject)p1;
            boolean success = (Boolean) p2;
            String errorMsg = (String) p3;
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");


            if (success == false) {
                String failContent = "fetch sendSupportHongBao failed:" + errorMsg;
                Intrinsics.checkNotNullParameter("RedPacketConfirm", "tag");
                Intrinsics.checkNotNullParameter(failContent, "content");
                JalderelBridge.instance.log("RedPacketConfirm", LogLevel.ERROR, failContent);
            } else {
                int result = data.getInt("result");
                if (result == 0) {
                    Intrinsics.checkNotNullParameter("RedPacketConfirm", "tag");
                    Intrinsics.checkNotNullParameter("sendSupportHongBao success:", "content");
                    JalderelBridge.instance.log("RedPacketConfirm", LogLevel.INFO, "sendSupportHongBao success:");
                    // status is passed straight to showSuccessPage, which maps 1 and 0 to the two
                    // success pages.
                    int status = data.getInt("status");
                    RedPacketConfirmPage.showSuccessPageOf(RedPacketConfirmPage.this, status);
                } else {
                    String msg = data.optString("msg");
                    // 12002 opens the insufficient balance page
                    if (result == 12002) {
                        JsonObject pageData = new JsonObject();
                        // The server msg becomes the balance value, sent with the price, id and
                        // dialog flag.
                        pageData.put("balance",(Object) msg);
                        RedPacketItem _hongbaoPrice = RedPacketConfirmPage.getRedPacketItemOf(RedPacketConfirmPage.this);
                        pageData.putInt("hongbaoPrice",(_hongbaoPrice != null ? Integer.valueOf(_hongbaoPrice.getHongBaoPrice()) : null));
                        RedPacketItem _hongbaoid = RedPacketConfirmPage.this.getRedPacketItem();
                        pageData.put("hongbaoid",_hongbaoid != null ? (Object) _hongbaoid.supportHongBaoId : null);

                        pageData.putInt("isDialogType",RedPacketConfirmPage.this.isDialogType);

                        String pageJson = pageData.toString();
                        String data_ = KeyCodeBridgeModule.instance.encode(pageJson);
                        JalderelBridge.instance.hash("tmes_mspeed://jalderel" + '?' + "page=InsufficientBalance" + '&' + "pageData=" + data_);


                    } else {
                        Environment2.INSTANCE.showError(result);
                    }
                    String failMsg = "sendSupportHongBao failed:" + msg + "," + result;
                    Intrinsics.checkNotNullParameter("RedPacketConfirm", "tag");
                    Intrinsics.checkNotNullParameter(failMsg, "content");
                    JalderelBridge.instance.log("RedPacketConfirm", LogLevel.ERROR, failMsg);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
