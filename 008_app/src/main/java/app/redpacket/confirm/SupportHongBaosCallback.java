/*
 * Handles the three-argument result of a support-hong-bao fetch (response data, success flag,
 * error message) and applies it to a RedPacketDetailPage. On failure it only logs. On success it
 * reads a result code. Code zero updates the page's team name and rebuilds the page's red-packet
 * list from the "data" array, with each entry carrying its nested "props_info" items. Any other
 * code shows an error and logs "msg". The page's team info, red-packet list and displayText are
 * the state it writes.
 */
package app.redpacket.confirm;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.Environment2;
import app.jalderel.bridge3.JalderelBridge;
import app.mitatia.model3.GiftCount;
import app.mitatia.model3.GiftDetail;
import app.mitatia.model3.GiftItem;
import app.mitatia.model3.TeamInfo;
import c.b.a.a.i.b.a.a;
import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Instances wrap a single page, so the page's state is updated whenever the callback is invoked.
 */
public final class SupportHongBaosCallback extends Lambda implements Function3 {
    /**
     * Page whose team info, red-packet list and countdown display text this callback writes.
     */
    public final RedPacketDetailPage panel;

    public SupportHongBaosCallback(RedPacketDetailPage panel2) {
        // The arity 3 matches Function3 and the three arguments unpacked in invoke.
        super(3);
        this.panel = panel2;
    }

    @Override
    public Object invoke(Object data, Object object2, Object errorMsg) {
        // The casts assume the caller passes these exact types: a non-Boolean second argument
        // throws ClassCastException, and a null one throws NullPointerException when unboxed.
        c_2 original = (c_2) data;
        boolean isSuccess = ((Boolean) object2).booleanValue();
        String errorMessage = (String) errorMsg;
        // Null data or a null error message throws here, before either branch runs.
        Intrinsics.checkParameterIsNotNull(original, "data");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMsg");

        // On transport failure the page state is left untouched, so any list from an earlier call
        // stays visible.
        if (!isSuccess) {
            String log = "fetch getSupportHongBaosInfo failed:" + errorMessage;
            Intrinsics.checkParameterIsNotNull("RedPacketDetailPanel", "tag");
            Intrinsics.checkParameterIsNotNull(log, "content");
            JalderelBridge.INSTANCE.log("RedPacketDetailPanel", LogLevel.ERROR, log);
        } else {
            int code = original.d("result");

            // Only result code zero counts as success; every other value goes to the error branch.
            if (code == 0) {
                String log = "getSupportHongBaosInfo success:" + original;
                Intrinsics.checkParameterIsNotNull("RedPacketDetailPanel", "tag");
                Intrinsics.checkParameterIsNotNull(log, "content");
                JalderelBridge.INSTANCE.log("RedPacketDetailPanel", LogLevel.INFO, log);

                // A missing team_info is swapped for a new c_2, so the lookups below never run on
                // null.
                c_2 json = original.f("team_info");

                if (json == null) {
                    json = new c_2();
                }

                // Team fields are written only if the page already holds a TeamInfo; otherwise
                // they are skipped.
                TeamInfo stallItem = RedPacketDetailPage.getTeamInfo(panel);

                // Only team_name is copied onto the team info. team_id and the three logos are
                // only passed to checkParameterIsNotNull, which throws if any of them comes back
                // null.
                if (stallItem != null) {
                    Intrinsics.checkParameterIsNotNull(json.g("team_id"), "<set-?>");

                    String nameString = json.g("team_name");
                    Intrinsics.checkParameterIsNotNull(nameString, "<set-?>");

                    stallItem.teamName = nameString;
                    Intrinsics.checkParameterIsNotNull(json.g("team_logo_1"), "<set-?>");
                    Intrinsics.checkParameterIsNotNull(json.g("team_logo_2"), "<set-?>");
                    Intrinsics.checkParameterIsNotNull(json.g("team_logo_3"), "<set-?>");
                }

                // Same fallback as team_info: without a "data" array the loop sees an empty one
                // and the list ends up cleared.
                a jsonArray = original.optJSONArray("data");
                if (jsonArray == null) {
                    jsonArray = new a();
                }
                ObservableList<GiftCount> listHolder1 = panel.getRedPacketList();

                if (listHolder1 != null) {
                    // Clearing first makes the list reflect only this response; for example, five
                    // old entries and three new ones leave exactly three.
                    listHolder1.clear();
                }

                int length = jsonArray.a();

                // Entries are appended in array order, so the list order follows the response.
                for (int i1 = 0; i1 < length; ++i1) {
                    c_2 item = jsonArray.a(i1);

                    if (item == null) {
                        item = new c_2();
                    }

                    GiftCount giftCount = new GiftCount();
                    String id = item.g("support_hong_bao_id");
                    Intrinsics.checkParameterIsNotNull(id, "<set-?>");
                    giftCount.supportHongBaoId = id;
                    Intrinsics.checkParameterIsNotNull(item.g("support_hong_bao_name"), "<set-?>");
                    item.a("discount_percent", 0);
                    giftCount.totalPrice = item.a("total_price", 0);
                    giftCount.stallId = item.a("stall_id", 0);
                    giftCount.salesPrice = item.a("sales_price", 0);
                    item.a("display_time", 0);
                    item.a("money_type", 0);
                    giftCount.countdownTime = item.a("countdown_time", 0);
                    String boardImage = item.g("default_board_image");
                    Intrinsics.checkParameterIsNotNull(boardImage, "<set-?>");
                    giftCount.defaultBoardImage = boardImage;
                    String boardImage2 = item.g("selected_board_image");
                    Intrinsics.checkParameterIsNotNull(boardImage2, "<set-?>");
                    giftCount.selectedBoardImage = boardImage2;
                    RedPacketDetailPage page = panel;
                    // displayText is overwritten once per entry, so after the loop it holds the
                    // formatted countdown of the last entry. For example, with three entries it
                    // shows the third entry's countdown, and with none it is not changed.
                    String countdownText = page.formatCountdown(giftCount.countdownTime);
                    page.displayText.setValue(page, RedPacketDetailPage.PROPERTY_DELEGATES[4], countdownText);
                    // Each entry's nested props list gets the same empty-array fallback, so an
                    // entry without props_info still becomes a GiftCount with no items.
                    a redPacketItems = item.optJSONArray("props_info");
                    if (redPacketItems == null) {
                        redPacketItems = new a();
                    }

                    int i2 = redPacketItems.a();

                    // Builds one GiftItem per props_info element and attaches it to the current
                    // GiftCount before that count is published.
                    for (int j = 0; j < i2; ++j) {
                        c_2 item2 = redPacketItems.a(j);

                        if (item2 == null) {
                            item2 = new c_2();
                        }

                        GiftItem giftItem = new GiftItem();
                        String propsName = item2.g("props_name");

                        Intrinsics.checkParameterIsNotNull(propsName, "<set-?>");

                        giftItem.propsName = propsName;
                        String propsId = item2.g("props_id");
                        Intrinsics.checkParameterIsNotNull(propsId, "<set-?>");
                        giftItem.propsId = propsId;
                        giftItem.extraNum = item2.a("extra_num", 0);
                        giftItem.buyNum = item2.a("buy_num", 0);
                        String selectedString = item2.g("default_board_image");
                        Intrinsics.checkParameterIsNotNull(selectedString, "<set-?>");
                        giftItem.defaultBoardImage = selectedString;
                        String imageString = item2.g("selected_board_image");
                        Intrinsics.checkParameterIsNotNull(imageString, "<set-?>");
                        giftItem.selectedBoardImage = imageString;
                        c_2 jsonObject = item2.f("gift_info");

                        if (jsonObject == null) {
                            jsonObject = new c_2();
                        }

                        // The GiftDetail is filled in place on the object the item already owns;
                        // if getGiftInfo returns null, the gift_info values are dropped.
                        GiftDetail giftDetail = giftItem.getGiftInfo();

                        if (giftDetail != null) {
                            String nameString = jsonObject.g("gift_name");

                            Intrinsics.checkParameterIsNotNull(nameString, "<set-?>");

                            giftDetail.giftName = nameString;
                            String nameString2 = jsonObject.g("gift_id");
                            Intrinsics.checkParameterIsNotNull(nameString2, "<set-?>");
                            giftDetail.giftId = nameString2;
                            giftDetail.moneyType = jsonObject.a("money_type", 0);
                            giftDetail.price = jsonObject.a("price", 0);
                            String iconString = jsonObject.g("icon");
                            Intrinsics.checkParameterIsNotNull(iconString, "<set-?>");
                            giftDetail.icon = iconString;
                        }

                        // Items are attached only when the GiftCount exposes a props list.
                        ObservableList<GiftItem> listHolder2 = giftCount.getPropsList();

                        if (listHolder2 != null) {
                            listHolder2.add(giftItem);
                        }
                    }

                    // The count is added only after all its props are attached, so the page list
                    // never holds a partly built entry.
                    ObservableList<GiftCount> listHolder3 = panel.getRedPacketList();

                    if (listHolder3 != null) {
                        listHolder3.add(giftCount);
                    }
                }
            } else {
                // The server's nonzero code goes to showError, and the server "msg" is logged; the
                // existing list and team info stay as they were.
                Environment2.INSTANCE.showError(code);
                String log = "getSupportHongBaosInfo failed:" + original.g("msg");
                Intrinsics.checkParameterIsNotNull("RedPacketDetailPanel", "tag");
                Intrinsics.checkParameterIsNotNull(log, "content");
                JalderelBridge.INSTANCE.log("RedPacketDetailPanel", LogLevel.ERROR, log);
            }
        }

        // Function3 must return a value, so Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
