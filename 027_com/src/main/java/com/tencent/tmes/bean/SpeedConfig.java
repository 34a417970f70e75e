package com.tencent.tmes.bean;

import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.gm.GMConfigs;

/**
 * Network environment of the live SDK. The server hosts come from the setting
 * "tmes.backend" (short connection and reports) and "tmes.backend.conn" (long connection),
 * each host:port; the start points them at the backend stand-in on 127.0.0.1. An environment
 * chosen in the GM dialog (stored by GMConfigs) takes their place.
 */
public class SpeedConfig {
    public static final int CALLBACK_TYPE_EXIT = 1;
    public static final String sgame_GAME_ID = "mspeed";
    public static int CUR_NETWORK_ENVIRONMENT = 6;
    public static boolean isUseTestIP = false;
    public static int HTTP_SEQ = 0;

    public static boolean isNormalEnv() {
        return !isUseTestIP;
    }

    public static String getInternalHttpHost() {
        return gmEnv(GMConfigs.GM_HTTP_HOST, System.getProperty("tmes.backend", "127.0.0.1:18760"));
    }

    public static String getInternalReportHost() {
        return gmEnv(GMConfigs.GM_REPORT_HOST, getInternalHttpHost());
    }

    public static String getInternalConnHost() {
        return gmEnv(GMConfigs.GM_CONN_HOST, System.getProperty("tmes.backend.conn", "127.0.0.1:18761"));
    }

    public static String getRouteId() {
        return gmEnv(GMConfigs.GM_ROUTEID, isUseTestIP ? "test" : "");
    }

    /** The field of the GM environment in use, else def. */
    private static String gmEnv(String key, String def) {
        String value = GMConfigs.getGMEnvCfgValue(Globals.getContext(), key, def);
        return TextUtils.isEmpty(value) ? def : value;
    }

    /** Copies the game's account and device data and the server hosts into the network settings. */
    public static void initMiscParam(GameBean bean) {
        Configs.openid = bean.openid;
        Configs.appid = bean.appid;
        Configs.accountType = String.valueOf(bean.accountType);
        Configs.area = bean.area;
        Configs.partition = bean.partition;
        Configs.gameUid = bean.gameUid;
        Configs.clientType = bean.getPlatidInt();
        Configs.clientVer = bean.gameVersion;
        Configs.modleName = GameBean.modelName;
        Configs.systemVersion = String.valueOf(GameBean.SDK_INT);
        Configs.tmeGameId = sgame_GAME_ID;
        Configs.domainHttp = getInternalHttpHost();
        Configs.domainReport = getInternalReportHost();
        Configs.domainConn = getInternalConnHost();
    }
}
