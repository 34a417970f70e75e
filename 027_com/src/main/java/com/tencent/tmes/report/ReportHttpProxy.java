/*
 * Sends a batch of key/value report entries as a JSON array to the "dataDictReport" endpoint
 * through NetAdapter. It then turns the response into a success or failure call on an optional
 * callback.
 */
package com.tencent.tmes.report;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.framework.net.HttpProxyCallback;
import com.tencent.tmes.framework.net.NetAdapter;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportHttpProxy {
    private static final String TAG = "ReportHttpProxy";

    /**
     * Carries a report list together with openid, area and uid; result starts at -1.
     */
    static public class Param {
        public Vector<ReportBean> list;
        public String openid;
        public String areaId;
        public String uid;
        public int result=-1;
    }

    public static void postReq(
            Vector<ReportBean> reportBeanList,
            OnCallback callback) {
        JSONArray array = new JSONArray();
        // The entries are copied into a local Vector first, so the loop runs over that copy rather
        // than over the caller's list.
        Vector<ReportBean> inList=new Vector<>();
        inList.addAll(reportBeanList);
        if (inList.size() > 0) {
            for (int i = 0; i < inList.size(); i++) {
                ReportBean cell = inList.get(i);
                // An entry that fails to convert is skipped and the rest are still sent; an empty
                // list sends an empty array.
                try {
                    JSONObject json = new JSONObject();
                    json.put("key", cell.getKey());
                    json.put("value", cell.getValue());
                    array.put(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The formatted path is "v2/app/mspeed/dataDictReport".
        NetAdapter.report(String.format("%s/%s", "v2/app/mspeed", "dataDictReport"), array, new HttpProxyCallback() {

            String api = "dataDictReport";

            @Override
            public void respond(int httpResultCode, String message, JSONObject respone) {

                // Outcome codes: any HTTP status other than 200 gives onFailed(-2, ""), a missing
                // body gives -1, a non-zero "result" passes that value and "msg" through, and
                // anything else calls onSuc. Exceptions thrown by the callback are logged, not
                // rethrown.
                if (httpResultCode != 200) {
                    if (null != callback) {
                        try {
                            callback.onFailed(-2, "");
                        } catch (Exception e) {
                            TMELog.e(TAG, e);
                        }
                    }
                    return;
                }
                if (null == respone) {
                    TMELog.e(TAG, "api:" + api + " failed, responseJson null");
                    if (null != callback) {
                        try {
                            callback.onFailed(-1, "");
                        } catch (Exception e) {
                            TMELog.e(TAG, e);
                        }
                    }
                } else {
                    // A body without "result" reads as 0 and counts as success; for example,
                    // {"result":1001,"msg":"busy"} gives onFailed(1001, "busy").
                    int result = respone.optInt("result");
                    if (0 != result) {
                        String errMsg = respone.optString("msg", "");
                        TMELog.e(TAG, "api:" + api + " failed, result:" + result + ", errMsg:" + errMsg);
                        if (null != callback) {
                            try {
                                callback.onFailed(result, errMsg);
                            } catch (Exception e) {
                                TMELog.e(TAG, e);
                            }
                        }
                        return;
                    } else {
                        if (null != callback) {
                            try {
                                callback.onSuc();
                            } catch (Exception e) {
                                TMELog.e(TAG, e);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Receives the outcome of postReq. It may be null, in which case the outcome is dropped.
     */
    public interface OnCallback {
        public void onSuc();

        public void onFailed(int result, String errmsg);
    }


}
