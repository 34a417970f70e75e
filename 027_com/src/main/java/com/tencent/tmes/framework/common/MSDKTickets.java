/*
 * Holds and refreshes the shared ticket fields. updateTickets takes the ticket object from
 * Globals, fills the URL params from one game call and four fields from a JSON string returned by
 * another, then stores the object back; demo values set on the game bean replace both game calls.
 * toJsonWithSToken packs the current fields plus the stoken into one JSON object, and release
 * clears the shared ticket.
 */
package com.tencent.tmes.framework.common;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.biz.network.util.LiteTicketPref;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.uitl.CallGameUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:TMES票据
 */
public class MSDKTickets {
    private static String TAG = "MSDKTickets";
    public static final String PARAM_PF_KEY = "pfKey";

    /**
     * Each field is volatile on its own, so a reader during updateTickets can see some fields
     * refreshed and others still old.
     */
    public volatile String msdkUrlParams;
    public volatile String pf;
    public volatile String pfkey;
    public volatile String msdkToken;
    public volatile String openId;
    private static final String PARAM_MSDK_URLPARAMS = "msdkUrlParams";
    private static final String PARAM_PF = "pf";
    private static final String PARAM_MSDK_TOKEN = "msdkToken";
    private static final String PARAM_TMES_STOKEN = "tmesStoken";

    public static final String TAG_MSDK_PARAM = "[TicketTag]msdkParam=";
    public static final String TAG_MIDAS = "[TicketTag]midasInfo=";
    public static final String TAG_INIT = "[TicketTag]init=";

    @Override
    public String toString() {
        return "MSDKTickets{" +
                "msdkUrlParams='" + msdkUrlParams + '\'' +
                ", pf='" + pf + '\'' +
                ", pfkey='" + pfkey + '\'' +
                ", msdkToken='" + msdkToken +'\'' +
                '}';
    }

    public JSONObject toJsonWithSToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PARAM_MSDK_URLPARAMS, msdkUrlParams);
            jsonObject.put(PARAM_PF, pf);
            jsonObject.put(PARAM_PF_KEY, pfkey);
            jsonObject.put(PARAM_MSDK_TOKEN, msdkToken);
            jsonObject.put(PARAM_TMES_STOKEN, getSToken());
        } catch (JSONException e) {
            TMELog.d(e.getLocalizedMessage());
        }
        return jsonObject;
    }


    /**
     * Prefers the in-memory Configs.tmesStoken and falls back to the value stored by
     * LiteTicketPref when that is null or empty.
     */
    private String getSToken() {
        return TextUtils.isEmpty(Configs.tmesStoken) ? LiteTicketPref.getTMESSToken() : Configs.tmesStoken;
    }

    /**
     * 拿票据
     */
    public static MSDKTickets updateTickets(boolean needPrintLog) {
        // The two refresh steps sit in separate try blocks, so a failure in one still lets the
        // other update; a step whose source is empty keeps the previous values.
        MSDKTickets msdkTickets = Globals.getMsdkTicketsSafe();
        // msdkurlparams
        try {
            String msdkParam = getMsdkURLParamByDLC();
            if (!TextUtils.isEmpty(msdkParam)) {
                msdkTickets.msdkUrlParams = msdkParam;
                printMsdkParamForTestTool(msdkParam);
            } else {
                Log.e(TAG, "msdkUrlParams update null");
            }
        } catch (Exception e) {
            TMELog.e(TAG, e);
        }

        // get midasInfo
        try {
            String midasInfo = getMidasInfo();
            if (!TextUtils.isEmpty(midasInfo)) {
                JSONObject json = new JSONObject(midasInfo);
                // optString yields an empty string for a missing key, so a JSON without pf
                // overwrites the stored pf with an empty value instead of keeping it. Malformed
                // JSON throws before any field is set, leaving all four unchanged.
                msdkTickets.msdkToken = json.optString("midas_token");
                msdkTickets.pf = json.optString("pf");
                msdkTickets.pfkey = json.optString("pfkey");
                msdkTickets.openId = json.optString("open_id");
                printMsdkParamForMidasInfoTestTool(midasInfo);
            } else {
                Log.e(TAG, "midasInfo update null");
            }
        } catch (Exception e) {
            TMELog.e(TAG, e);
        }
        Globals.setMSDKTickets(msdkTickets);
        return msdkTickets;
    }

    private static void printMsdkParamForTestTool(String msdkParam) {
        // Ticket strings are logged only when the gm_switch config is on.
        if (ConfigInfo.getConfig("gm_switch")){
            TMELog.d(TAG,MSDKTickets.TAG_MSDK_PARAM+msdkParam);
        }
    }


    private static void printMsdkParamForMidasInfoTestTool(String midasInfo) {
        if (ConfigInfo.getConfig("gm_switch")){
            TMELog.d(TAG,MSDKTickets.TAG_MIDAS+midasInfo);
        }
    }

    public static void release() {
        Globals.setMSDKTickets(null);
    }


    /**
     * 获取msdkurlparam
     */
    private static String getMsdkURLParamByDLC() {
        //如果demo test模式下直接获取配置中的参数
        if (!TextUtils.isEmpty(Globals.getGameBeanSafe().demoParamMsdkUrl)) {
            return Globals.getGameBeanSafe().demoParamMsdkUrl;
        } else {
            String url = "https://www.qq.com/?";
            try {
                // the result starts with the 20-character base url; keep only the appended params
                String mams = CallGameUtils.callGameCommonFun(2, url);
                // A result of exactly 20 characters yields an empty string, as does a shorter one,
                // and updateTickets treats either as no update.
                if (!TextUtils.isEmpty(mams) && mams.length() >= 20) {
                    String params = mams.substring(20);
                    return params;
                }
                return "";
            } catch (NoClassDefFoundError e) {
                TMELog.e(TAG, e.getLocalizedMessage());
            } catch (Exception e) {
                TMELog.e(TAG, e.getLocalizedMessage());
            }
            return "";
        }
    }

    private static String getMidasInfo() {
        // Unlike the URL-param lookup, exceptions from this game call are not caught here; they
        // reach updateTickets, which logs them and keeps the previous fields.
        if (!TextUtils.isEmpty(Globals.getGameBeanSafe().demoParamMidasInfo)) {
            return Globals.getGameBeanSafe().demoParamMidasInfo;
        } else {
            return CallGameUtils.callGameCommonFun(1, "");
        }
    }

}
