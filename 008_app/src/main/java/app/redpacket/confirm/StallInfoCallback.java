/*
 * Handles the answer to the stall-info request for a RedPacketPage. A transport failure is only
 * logged, and a non-zero result is shown through Environment2.showError. A zero result fills the
 * page's stall item and then updates the page's team, sender and packet count through its
 * delegated properties. Nothing is written until both checks pass.
 */
package app.redpacket.confirm;

import app.jalderel.bridge3.Environment2;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.LogLevel;
import app.mitatia.model3.TeamInfo;
import app.redpacket.bean.RedPacketItem;
import app.redpacket.bean.UsersInfo;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The answer to getSupportHongBaoStallInfo: the stall, its team and sender, and how many packets
 * it holds. A failed result shows the code's message.
 */
public final class StallInfoCallback implements Function3<JSONObject, Boolean, String, Unit> {
    private final RedPacketPage page;

    public StallInfoCallback(RedPacketPage page) {
        this.page = page;
    }

    @Override
    public Unit invoke(JSONObject data, Boolean success, String errorMsg) {
        if (!success) {
            JalderelBridge.INSTANCE.log("GetRedPacket", LogLevel.ERROR, "fetch stall info failed:" + errorMsg);
            return Unit.INSTANCE;
        }
        // optInt gives 0 for a missing key, so an answer without result counts as success.
        int result = data.optInt("result");
        if (result != 0) {
            Environment2.INSTANCE.showError(result);
            return Unit.INSTANCE;
        }
        // Missing numbers also become 0 through optInt, so an answer without stall_id leaves
        // stallId at 0 rather than failing.
        RedPacketItem stall = RedPacketPage.access$getStallItem(page);
        stall.supportHongBaoId = page.getHongbaoid();
        stall.stallId = data.optInt("stall_id");
        stall.price = data.optInt("price");
        stall.totalNum = data.optInt("total_num");
        JSONObject team = data.optJSONObject("team_info");
        // Team and sender are replaced only when their objects are present; otherwise the page
        // keeps whatever it held before.
        if (team != null) {
            TeamInfo teamInfo = new TeamInfo();
            teamInfo.teamName = team.optString("team_name");
            teamInfo.teamId = team.optString("team_id");
            teamInfo.teamLogo1 = team.optString("team_logo_1");
            teamInfo.teamLogo2 = team.optString("team_logo_2");
            teamInfo.teamLogo3 = team.optString("team_logo_3");
            page.teamInfo$delegate.setValue(page, RedPacketPage.$$delegatedProperties[1], teamInfo);
        }
        JSONObject user = data.optJSONObject("user_info");
        if (user != null) {
            UsersInfo usersInfo = new UsersInfo();
            usersInfo.userNick = user.optString("user_nick");
            usersInfo.userAvatar = user.optString("user_avatar");
            page.userInfo$delegate.setValue(page, RedPacketPage.$$delegatedProperties[2], usersInfo);
        }
        // The count goes to the page last, taken from the value just stored on the stall item.
        page.totalNum$delegate.setValue(page, RedPacketPage.$$delegatedProperties[5], stall.totalNum);
        return Unit.INSTANCE;
    }
}
