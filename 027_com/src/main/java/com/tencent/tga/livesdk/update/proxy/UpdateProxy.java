/*
 * Sends the game, plugin and device details as one JSON body to "update" and turns the reply into
 * a ConfigRsp on the Param. parsePbRspBuf returns that config's result, so the base class sees 0
 * only when the server answered with result 0.
 */
package com.tencent.tga.livesdk.update.proxy;

import com.loopj.android.tgahttp.httputil.HttpBaseUrlWithParameterProxy;
import com.tencent.tga.livesdk.update.bean.ConfigRsp;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the server whether the live plugin is on, and for its configuration ("update"). */
public class UpdateProxy extends HttpBaseUrlWithParameterProxy<UpdateProxy.Param> {

    /**
     * The caller fills these fields before the request; parsePbRspBuf fills configRsp.
     */
    public static class Param {
        public int accountType;
        public int clientType;
        public String areaId;
        public String gameId;
        public String game_ver;
        public String pluginMd5;
        public String pluginVer;
        public String model;
        public String machine_code;
        public String os_ver;
        public String appid;
        public String uid;
        public String openid;
        public String unity_ver;
        public int user_level;
        /** The answer; null until one could be read. */
        public ConfigRsp configRsp;
    }

    @Override
    protected String getUrl(Param param) {
        return generateURLWithoutParam("update") + getParameter(param);
    }

    @Override
    protected byte[] convertParamToPbReqBuf(Param param) {
        try {
            // Keys are snake case whatever the Java field is called; for example, pluginMd5 goes
            // out as plugin_md5. A null String field is left out of the body, because
            // JSONObject.put with a null value removes the key.
            return new JSONObject().put("account_type", param.accountType).put("client_type", param.clientType)
                    .put("area_id", param.areaId).put("game_id", param.gameId).put("game_ver", param.game_ver)
                    .put("plugin_md5", param.pluginMd5).put("plugin_ver", param.pluginVer).put("model", param.model)
                    .put("machine_code", param.machine_code).put("os_ver", param.os_ver).put("appid", param.appid)
                    .put("uid", param.uid).put("openid", param.openid).put("unity_ver", param.unity_ver)
                    .put("user_level", param.user_level).toString().getBytes();
        } catch (JSONException e) {
            // On a JSON error the request body is empty.
            return new byte[0];
        }
    }

    @Override
    protected int parsePbRspBuf(byte[] rsp_bs, Param param) {
        try {
            // If the bytes are not JSON, configRsp stays null and -1 is returned. JSON without a
            // result key gives a ConfigRsp whose result is -1.
            param.configRsp = ConfigRsp.parse(new JSONObject(new String(rsp_bs, "utf-8")));
            // For example, {"result":0,"data":{"tv_switch":1}} returns 0 with tv_switch set to 1.
            return param.configRsp.result;
        } catch (Exception e) {
            return -1;
        }
    }
}
