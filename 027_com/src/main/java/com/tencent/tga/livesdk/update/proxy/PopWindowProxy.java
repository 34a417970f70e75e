/*
 * Builds the popup request as JSON from Param's fields and writes the answer back into the same
 * Param. The base class supplies the URL, the request bytes and the result code it gets from these
 * overrides.
 */
package com.tencent.tga.livesdk.update.proxy;

import com.loopj.android.tgahttp.httputil.HttpBaseUrlWithParameterProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for the popup TV's content ("popwindow"). The answer {"result":0,"data":{...}}
 * leaves result and the data's text in the param.
 */
public class PopWindowProxy extends HttpBaseUrlWithParameterProxy<PopWindowProxy.Param> {

    public static class Param {
        public int accountType;
        public int clientType;
        public String areaId;
        public String gameId;
        public String ver;
        public String uid;
        public String openid;
        public int result = -1;
        public String resultstr;
    }

    @Override
    protected String getUrl(Param param) {
        // The text from getParameter is appended to the "popwindow" URL.
        return generateURLWithoutParam("popwindow") + getParameter(param);
    }

    @Override
    protected byte[] convertParamToPbReqBuf(Param param) {
        try {
            return new JSONObject().put("account_type", param.accountType).put("client_type", param.clientType)
                    .put("area_id", param.areaId).put("game_id", param.gameId).put("ver", param.ver)
                    .put("uid", param.uid).put("openid", param.openid).toString().getBytes();
        } catch (JSONException e) {
            // On a JSON error the request body is empty.
            return new byte[0];
        }
    }

    @Override
    protected int parsePbRspBuf(byte[] rsp_bs, Param param) {
        try {
            // Any failure here, such as bytes that are not JSON, sets result to -1 and leaves
            // resultstr as it was.
            JSONObject json = new JSONObject(new String(rsp_bs, "utf-8"));
            param.result = json.optInt("result", -1);
            JSONObject data = json.optJSONObject("data");
            // resultstr becomes null when the answer has no data object.
            param.resultstr = data == null ? null : data.toString();
        } catch (Exception e) {
            param.result = -1;
        }
        // The returned code always equals param.result, so a caller may read either one.
        return param.result;
    }
}
