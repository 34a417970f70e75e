/*
 * Builds and posts the state-configuration request: getTVStateCfgKeys turns the configured key
 * list into a JSON array. postReq sends that array with game and room details to getMSpeedCfg
 * without authentication, and the reply goes to the caller's callback.
 */
package com.tencent.tmes.biz.common.proxy;

import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;

import java.util.List;

import org.json.JSONArray;

public class TVStateConfigProxy {
    final private static String TAG = "GetInitCfgProxy";

    /**
     * Copies the names in order. A null or empty list yields an empty array rather than null, so
     * the request always carries a config_key array.
     */
    public static JSONArray getTVStateCfgKeys() {
        JSONArray list = new JSONArray();
        List<String> configList = ConfigInfo.getFunctionReqList();
        if(configList != null && configList.size() > 0 ) {
            for (int i = 0;i < configList.size();i ++) {
                list.put(configList.get(i));
            }
        }
        return list;
    }

    /**
     * gameBean is dereferenced at once, so it must not be null; its greetType is sent as
     * adult_type.
     */
    public static void postReq(GameBean gameBean, ProxyCallback callback) {
        NetAdapter.postJsonWithoutAuth("getMSpeedCfg",
                JSONObjectBuilder.g().put("game_ver",gameBean.gameVersion)
                        .put("user_level",gameBean.userLevel)
                        .put("adult_type",gameBean.greetType)
                        .put("config_key",getTVStateCfgKeys())
                        .put("roomid", Globals.getCurrentRoomId())
                        .build(),callback);
    }
}
