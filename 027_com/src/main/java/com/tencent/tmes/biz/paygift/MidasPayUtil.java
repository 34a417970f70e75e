/*
 * Starts an in-game recharge. It packs the amount, the source and the player's openid, area and
 * partition into JSON and passes the JSON to the game with CallGameUtils command 5; lauchPay just
 * forwards to lauchPayNew.
 */
package com.tencent.tmes.biz.paygift;

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.uitl.CallGameUtils;

import org.json.JSONObject;

public class MidasPayUtil {

    /**
     * 拉起游内支付(快速充值确认界面)
     *
     * @param payNum    Int    是    充值元宝数目
     * @param source    String    是    充值场景
     */
    public static void lauchPay(int payNum, String source) {
        lauchPayNew(payNum, source);
    }

    public static void lauchPayNew(int payNum, String source) {
        try {
            JSONObject vPayJson = new JSONObject();
            vPayJson.put("pay_num", payNum);
            // A null source is sent as an empty string. Any exception while building or sending is
            // printed and swallowed, so callers get no failure signal.
            vPayJson.put("source", source == null ? "" : source);
            vPayJson.put("payOpenId", convertOpenId(Globals.getGameBeanSafe().openid));
            vPayJson.put("payArea", Globals.getGameBeanSafe().area);
            vPayJson.put("payPartition", Globals.getGameBeanSafe().partition);
            CallGameUtils.callGameCommonFun(5, vPayJson.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 将openId处理一下替换 “-” 为 “%2D”
     * @param openId
     * @return String
     */
    public static String convertOpenId(String openId) {
        // Splitting with limit -1 keeps trailing empty parts, so "ab-cd-" becomes "ab%2Dcd%2D".
        // Null or empty input yields "".
        return null == openId || openId.isEmpty() ? "" : String.join("%2D", openId.split("-", -1));
    }

}
