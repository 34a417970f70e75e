/*
 * Report-upload variant of the JSON proxy: it targets Configs.domainReport, names its client type
 * "report", and wraps a JSONArray of entries as {"report": [...], "tmes_stoken": ...}. Unlike the
 * parent, it sends the body bytes unchanged whether authed or not, and forwards replies to the
 * caller without logging.
 */
package com.tencent.tmes.framework.net;

import com.tencent.tme.biz.network.Configs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TMESReportProxy extends TMESHttpProxy {
    private static final String TAG = "TMESReportProxy";

    public static void postJson(String keyWord, JSONArray req, boolean isAuth, final HttpProxyCallback call) {
        Param param = new Param();
        param.urlKeyWord = keyWord;
        param.requestBody = createRequestBody(req);
        param.isNeedAuth = isAuth;
        postJson(keyWord, param, call);
    }

    /**
     * Hides the parent's private helper so that a TMESReportProxy is built and the overrides below
     * take effect.
     */
    private static void postJson(final String keyWord, final Param param, final HttpProxyCallback call) {
        TMESReportProxy reportProxy = new TMESReportProxy();
        reportProxy.isNeedAuth = param.isNeedAuth;
        reportProxy.param = param;
        reportProxy.post(new HttpProxyCallback() {
            @Override
            public void respond(int code, String errmsg, JSONObject response) {
                if (call != null) {
                    call.respond(code, errmsg, response);
                }
            }
        });
    }

    @Override
    protected String getUrl(Param param) {
        // Same shape as the parent, but getHttpUrl resolves to the report domain through the
        // override below.
        return getHttpUrl(param.urlKeyWord) + getParameter("/" + param.urlKeyWord);
    }

    private static JSONObject createRequestBody(JSONArray req) {
        if (req == null) {
            req = new JSONArray();
        }

        JSONObject body = new JSONObject();
        try {
            body.put("report", req);
            // The token is fixed when the body is built; convertParamToPbReqBuf does not refresh
            // it at send time.
            body.put("tmes_stoken", Configs.tmesStoken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    protected byte[] convertParamToPbReqBuf(Param param, boolean needAuth) {
        if (param.requestBody == null) {
            return null;
        }
        return param.requestBody.toString().getBytes();
    }

    @Override
    protected String getHttpUrl(String keyWord) {
        return String.format("https://%s/%s", Configs.domainReport, keyWord);
    }

    @Override
    public String getHttpClientType() {
        return "report";
    }
}
