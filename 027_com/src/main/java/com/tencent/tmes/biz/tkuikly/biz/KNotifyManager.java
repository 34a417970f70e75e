/*
 * Pushes two global notifications through TMESNotifyService: a network-status payload built from a
 * remapped integer type, and the JSON from Globals.getMsdkTicketsSafe().toJsonWithSToken() under
 * "updateTicketsInfo".
 */
package com.tencent.tmes.biz.tkuikly.biz;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.tkuikly.TMESNotifyService;
import com.tencent.tmes.uitl.NetUtils;

import org.json.JSONObject;

public class KNotifyManager {
    private static final String TAG = "KNotifyBiz";

    /**
     * Maps type 1 to 0 and type 2 to 1. Any other value, including 0, becomes -1. The result goes
     * through NetUtils.getJalderelNetType and NetUtils.netWorkStatusToJson before it is sent.
     */
    public static void notifyNetStatusToJalderel(int type) {
        int jalderelType = -1;
        switch (type) {
            case 1:
                jalderelType = 0;
                break;
            case 2:
                jalderelType = 1;
                break;
            default:
                jalderelType = -1;
        }
        TMESNotifyService.sendGlobalNotify("networkStatusChanged", NetUtils.netWorkStatusToJson(NetUtils.getJalderelNetType(jalderelType)));
    }

    public static void notifyTicketsToJalderel() {
        JSONObject info = Globals.getMsdkTicketsSafe().toJsonWithSToken();

        // Only the log line depends on these flags; the notification below is sent in every case.
        if(Configs.isWhite || Configs.isDebug) {
            TMELog.d(TAG, "notifyTicketsToJalderel pageDataJSON:" + info);
        }

        TMESNotifyService.sendGlobalNotify("updateTicketsInfo", info);
    }
}
