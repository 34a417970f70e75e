/*
 * Requests the user's charge status from the "getUserChargeStatus" endpoint and writes the outcome
 * into the caller's Param: result becomes 0 on success or a negative code, and status becomes the
 * first element's "status" field. The request body comes from JSONObjectBuilder.g().build() alone.
 * The optional Callback then gets onSuc or onFail with the same code. On transport failure, the
 * adapter's own code is passed through and Param is left as it was.
 */
package com.tencent.tmes.biz.paygift.view;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstChargeProxy {
    private static final String TAG = "FirstChargeProxy";


    public void postReq(final Param param, final Callback callback) {
        JSONObject jsonObjectReq = JSONObjectBuilder.g().build();
        NetAdapter.postJson("getUserChargeStatus", jsonObjectReq, new ProxyCallback() {

            @SuppressWarnings("Since15")
            @Override
            public void onSuc(JSONObject jsonRsp) {
                // result is preset to 0 before the response is checked, so each early return below
                // must overwrite it with its own negative code.
                int code = 0;
                param.result = code;

                JSONArray statusArray = jsonRsp.optJSONArray("charge_status");
                // A missing or empty "charge_status" array gives code -1, the same value as
                // Callback.ERROR_CODE_UNKNOWN.
                if (statusArray == null || statusArray.length() <= 0) {
                    code = -1;
                    param.result = code;
                    if (callback != null) {
                        callback.onFail(code);
                    }
                    return;
                }

                JSONObject object;
                try {
                    object = statusArray.getJSONObject(0);
                } catch (JSONException e) {
                    // If the first element is not an object, getJSONObject throws, and the
                    // exception is rethrown unchecked, so neither callback method runs.
                    throw new RuntimeException(e);
                }

                if (object == null) {
                    // The code -2 has the same value as Callback.ERROR_CODE_TIMEOUT.
                    code = -2;
                    param.result = code;
                    if (callback != null) {
                        callback.onFail(code);
                    }
                    return;
                }
                param.result = Callback.ERROR_CODE_SUCCESS;
                // optInt falls back to 0 when "status" is absent or not numeric.
                param.status = object.optInt("status", 0);
                if (callback != null) {
                    callback.onSuc(Callback.ERROR_CODE_SUCCESS);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                // Param is not updated here, so a fresh Param keeps result at -1.
                if (callback != null) {
                    callback.onFail(code);
                }
            }
        });
    }

    /**
     * Holds request-side fields plus two output slots: result starts at -1 and status at 0 until
     * onSuc fills them. client_type is copied from Configs.clientType when the object is created.
     */
    public static class Param {
        public int platid = 1;
        public String partition;
        public String areaId;
        public String openid;
        public int client_type = Configs.clientType;
        public int result = -1;
        public int status = 0;
    }

    /**
     * From this proxy, onSuc always receives ERROR_CODE_SUCCESS, and onFail receives -1, -2 or the
     * adapter's failure code.
     */
    public interface Callback {
        int ERROR_CODE_UNKNOWN = -1;
        int ERROR_CODE_SUCCESS = 0;
        int ERROR_CODE_TIMEOUT = -2;

        void onSuc(int code);

        void onFail(int code);
    }
}
