/*
 * Supplies the msdk parameter string for HTTP requests. A non-empty demo value on the game bean
 * overrides everything. Otherwise a per-openid in-memory value younger than 15 minutes is used,
 * then a fresh value from the game through CallGameUtils, then an expired in-memory value, then a
 * copy in shared preferences, and finally the literal "test". Each fresh value is written to both
 * memory and preferences so later failures can fall back to it. The map and the singleton are
 * static and shared by the process; the instance only owns a Handler, which unInit clears.
 */
package com.tencent.tmes.biz.common.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.uitl.CallGameUtils;
import com.tencent.tmes.uitl.SPUtils;

import java.util.HashMap;

public class HttpAuthUtil {
    private static final String TAG = "HttpAuthUtil";
    private Context mContext;
    private Handler mHandler;

    /**
     * Keyed by openid only. It stays null until updateCurMsdkUrlCache first receives a fetched
     * value.
     */
    private static HashMap<String, MsdkURl> msdkURlMap;
    private static HttpAuthUtil mHttpAuthUtil;
    /**
     * Last-resort return value of getHttpMsdkParamWithCache when every source is empty.
     */
    public static final String NONE_MSDK_PARAM_VAL = "test";
    /**
     * Prefix of the preferences key; openid and partition are appended, so each account and
     * partition keeps its own saved value.
     */
    private static final String MSDK_PARAM_KEY = "tmesMsdkParamKey";

    /**
     * Created on the first call and kept for the rest of the process.
     */
    public static HttpAuthUtil getInstance() {
        if (null == mHttpAuthUtil) {
            mHttpAuthUtil = new HttpAuthUtil();
        }
        return mHttpAuthUtil;
    }

    /**
     * Drops every pending callback and message on the handler and releases it; a second call does
     * nothing.
     */
    public void unInit() {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Calls callGameCommonFun with 2 and the prefix URL, then drops the first 20 characters, which
     * the code treats as that prefix. A reply of 25 characters leaves its last 5; an empty reply
     * or one shorter than 20 yields "".
     */
    public static String getMsdkParamByDLC() {
        String msdkParam = "";
        try {
            msdkParam = CallGameUtils.callGameCommonFun(2, "https://www.qq.com/?");
            // 去掉长度为 20 的 URL 前缀，只保留参数部分
            if (!TextUtils.isEmpty(msdkParam) && msdkParam.length() >= 20) {
                msdkParam = msdkParam.substring(20);
            } else {
                msdkParam = "";
            }
        } catch (java.lang.NoClassDefFoundError e) {
            msdkParam = "";
            TMELog.e(TAG, e.getLocalizedMessage());
        } catch (Exception e) {
            msdkParam = "";
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return msdkParam;
    }

    /**
     * Returns "" when there is no context or no openid. The key matches the one writeMsdkParm2SP
     * builds, so only a value stored for the same openid and partition is found.
     */
    private static String getMsdkParamFromSP(Context context) {
        if (null == context) {
            TMELog.e(TAG, "writeMsdkParm2SP failed, context is null");
            return "";
        }
        if (TextUtils.isEmpty(Globals.getGameBeanSafe().openid)) {
            return "";
        }
        String msdkParam = SPUtils.SPGetString(context, MSDK_PARAM_KEY + Globals.getGameBeanSafe().openid + Globals.getGameBeanSafe().partition);
        return msdkParam;
    }

    /**
     * Skips the write when the context, the value or the openid is missing, so an empty string
     * never overwrites a stored parameter.
     */
    private static void writeMsdkParm2SP(Context context, String msdkParm) {
        if (null == context) {
            TMELog.e(TAG, "writeMsdkParm2SP failed, context is null");
            return;
        }
        if (TextUtils.isEmpty(msdkParm)) {
            TMELog.e(TAG, "writeMsdkParm2SP failed, msdkParam is empty");
            return;
        }
        if (TextUtils.isEmpty(Globals.getGameBeanSafe().openid)) {
            return;
        }
        SPUtils.SPSaveStringInMain(context, MSDK_PARAM_KEY + Globals.getGameBeanSafe().openid + Globals.getGameBeanSafe().partition, msdkParm);
    }

    /**
     * Returns null when nothing has been cached yet or the openid is empty, which sends the caller
     * down its first-time path.
     */
    private static MsdkURl getCurMsdkURlCache() {
        if (null == msdkURlMap) {
            return null;
        }
        if (TextUtils.isEmpty(Globals.getGameBeanSafe().openid)) {
            return null;
        }
        return msdkURlMap.get(Globals.getGameBeanSafe().openid);
    }

    /**
     * A new entry replaces any earlier one for the same openid, which resets the age to the new
     * object's timestamp.
     */
    private static void updateCurMsdkUrlCache(MsdkURl msdkURlNew) {
        if (null == msdkURlNew) {
            return;
        }
        if (null == msdkURlMap) {
            msdkURlMap = new HashMap<String, MsdkURl>();
        }
        if (TextUtils.isEmpty(Globals.getGameBeanSafe().openid)) {
            return;
        }
        msdkURlMap.put(Globals.getGameBeanSafe().openid, msdkURlNew);
    }

    /**
     * 调用 getMSDKParamByDLC 接口获取的msdf参数 超过15分钟再更换新值
     * 超过15分钟就使用getMSDKParamByDLC来获取新值
     */
    public static String getHttpMsdkParamWithCache(Context context) {
        //测试工具专用，直接使用自带的票据
        if (!TextUtils.isEmpty(Globals.getGameBeanSafe().demoParamMsdkUrl)) {
            return Globals.getGameBeanSafe().demoParamMsdkUrl;
        }
        MsdkURl msdkURlCache = getCurMsdkURlCache();
        //  首先判断msdkURlCache是否为空
        //  1.为空，尝试实时获取msdkPram，获取到即写入sp，缓存与接口返回msdkParam；否则，尝试读取sp，否则返回test
        //  2.非空，若缓存的msdkParam不超过15分钟，直接使用；否则实时获取，若成功写入msdkURlCache和sp，否则使用策略一
        if (null == msdkURlCache) {
            String msdkParMsg = getMsdkParamByDLC();
            if (!TextUtils.isEmpty(msdkParMsg)) {
                MsdkURl msdkURlNew = new MsdkURl(msdkParMsg);
                updateCurMsdkUrlCache(msdkURlNew);
                writeMsdkParm2SP(context, msdkParMsg);
                TMELog.i(TAG, "use realtime msdkPram");
                printMsdkParamForTestTool(msdkParMsg);
                return msdkURlNew.getMsdkParam();
            }
            String localMsdkParam = getMsdkParamFromSP(context);
            if (!TextUtils.isEmpty(localMsdkParam)) {
                TMELog.i(TAG, "use sp msdkPram");
                return localMsdkParam;
            }
            TMELog.e(TAG, "msdkPram test");
            return NONE_MSDK_PARAM_VAL;
        }

        // 15 * 60 * 1000 = 900,000 ms. A value built 10 minutes ago (600,000 ms) is reused, and
        // one built 16 minutes ago (960,000 ms) triggers a new fetch.
        boolean isMsdkURlCacheValid = System.currentTimeMillis() - msdkURlCache.getTimestamp() < 15 * 60 * 1000;
        if (isMsdkURlCacheValid) {
            TMELog.i(TAG, "getMSDKURLWithCache use cache");
            String msdkParam = msdkURlCache.getMsdkParam();
            printMsdkParamForTestTool(msdkParam);
            return msdkParam;
        } else {
            // The expired entry's timestamp is not renewed when this fetch fails, so every later
            // call tries the game again until one succeeds.
            String msdkParMsg = getMsdkParamByDLC();
            if (!TextUtils.isEmpty(msdkParMsg)) {
                MsdkURl msdkURlNew = new MsdkURl(msdkParMsg);
                updateCurMsdkUrlCache(msdkURlNew);
                writeMsdkParm2SP(context, msdkParMsg);
                TMELog.i(TAG, "msdkURlCache out of date, use realtime msdkPram");
                printMsdkParamForTestTool(msdkParMsg);
                return msdkURlNew.getMsdkParam();
            }
            // An expired in-memory value still wins over the preferences copy and over "test".
            if (null != msdkURlCache) {
                String msdkParam = msdkURlCache.getMsdkParam();
                if (!TextUtils.isEmpty(msdkParam)) {
                    TMELog.i(TAG, "use out of date msdkPram");
                    return msdkParam;
                }
            }
            String localMSDKParam = getMsdkParamFromSP(context);
            if (!TextUtils.isEmpty(localMSDKParam)) {
                TMELog.i(TAG, "msdkURlCache empty, use sp msdkPram");
                return localMSDKParam;
            }
            TMELog.i(TAG, "all policy failed, return test");
            return NONE_MSDK_PARAM_VAL;
        }
    }

    private static void printMsdkParamForTestTool(String msdkPram) {
        // 票据打印 开始-----------------
        // Tickets are logged only when gm_switch is on, as in MSDKTickets.
        if (ConfigInfo.getConfig("gm_switch")) {
            TMELog.d(TAG,"[TicketTag]"+"msdkParam="+msdkPram);
        }
        // 票据打印 结束-----------------
    }

    /**
     * Pairs a parameter string with the wall-clock time it was created. Both are fixed after
     * construction, so freshness is measured from when the value was fetched.
     */
    public static class MsdkURl {
        private long timestamp = 0;
        private String msdkParam = "";

        public MsdkURl(String paramMsdkMsg) {
            msdkParam = paramMsdkMsg;
            timestamp = System.currentTimeMillis();
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getMsdkParam() {
            return msdkParam;
        }
    }
}
