/*
 * Routes standard schema strings to one of three handlers by their container: a web panel, a
 * Jalderel page opened through an event, or one of several native panels chosen by the Uri path.
 * The dispatcherSchema overloads all funnel into the Bundle variant, which reads the close
 * callback and anchor view id, parses the Uri, asks StdSchema for the container and calls the
 * matching handler. Each handler returns an ERRCODE value, 0 for success and negative for failure.
 * Web panels publish TMESWebViewCloseCallback when dismissed. When Jalderel is switched off, a
 * fallback web schema is built and fed back through dispatcherSchema.
 */
package com.tencent.tmes.biz.tkuikly;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.paygift.view.FirstChargeHelper;
import com.tencent.tmes.biz.right.gift.view.TimerGiftView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.common.TMESKuiklyCloseCallback;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.CallGameUtils;
import com.tencent.tmes.uitl.StdSchema;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.webview.WebPanelManager;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public class SchemaDispatcherStd {

    private static final String TAG = "SchemaDispatcherStd";

    /**
     * Result codes returned by dispatcherSchema and its handlers; SUC is 0 and every failure is
     * negative, but the numbers do not follow declaration order.
     */
    public static class ERRCODE {
        public static final int SUC = 0;

        /** 参数schema错误*/
        public static final int ERR_SCHEMA_EMPTY = -1;
        /** 参数uri错误*/
        public static final int ERR_GET_URI_FAILED = -2;
        /** context 为空*/
        public static final int ERR_CONTEXT_NULL = -15;

        public static final int ERR_LAUNCH_SINGLE_VIDEO_ACTIVITY_FAILED = -14;

        public static final int ERR_VIDEO_TITLE_EMPTY = -13;

        public static final int ERR_VID_LIST_JSON_FAILED = -12;

        public static final int ERR_VIDEO_VID_EMPTY = -11;

        public static final int ERR_WEB_URL_DECODE_FAILED = -10;

        public static final int ERR_WEB_URL_EMPTY = -9;

        // 跳Kuikly的错误码
        public static final int ERR_URL_EMPTY = -3;
        public static final int ERR_JALDEREL_DISABLED = -4;
        public static final int ERR_PAGE_NAME_EMPTY = -5;
        public static final int ERR_PAGE_DATA_DECODE_FAILED = -6;
        public static final int ERR_PAGE_DATA_JSON_FAILED = -7;
        /** 走到这个错误码表示没有命中列表中的url，处理不了这个schema*/
        public static final int ERR_UNHANDLED_SCHEMA = -8;
        /** 使用新的面板方案，schema错误 */
        public static final int ERR_SCHEMA_PAGE_PARAM_EMPTY = -17;
        public static final int ERR_SCHEMA_NOT_SUPPROT = -16;
        public static final int ERR_SCHEMA_PAGE_PARAM_JSON_FAILED = -18;
        public static final int ERR_SCHEMA_PAGE_NAME_EMPTY = -19;
    }

    // ===================== 定义schema开始 =======================
    public static final String SCHEMA_URL_SCHEME = StdSchema.Definition.SCHEMA_URL_SCHEME;
    /** 使用新的面板方案，路由名称放在path里面*/
    private static final String SCHEMA_CONTAINER_PARAM_ACTION_TYPE = "actionType";
    /**
     * These three container names are compared against StdSchema.getSchemaContainer; any other
     * value falls through to ERR_UNHANDLED_SCHEMA.
     */
    private static final String SCHEMA_CONTAINER_WEB = "web";
    private static final String SCHEMA_CONTAINER_JALDEREL = "jalderel";
    private static final String SCHEMA_CONTAINER_NATIVE = "native";
    /**
     * Query key that carries the URL-encoded JSON page params when the Jalderel fallback builds a
     * web schema.
     */
    private static final String SCHEMA_PAGE_PARAM = "pageParams";

    /**
     * Both this path and NATIVE_NAME_TREASUERE_BOX route to handleTreasureBoxLaunch.
     */
    private static final String NATIVE_NAME_REWARD_BOX = "/rewardBox";

    private static final String NATIVE_NAME_TAB = "/tab";
    private static final String NATIVE_NAME_VIDEO = "/video";
    private static final String NATIVE_NAME_PAY_LIST = "/payList";
    private static final String NATIVE_NAME_FIRST_CHARGE_PANEL = "/firstChargePanel";
    private static final String NATIVE_NAME_ZHUEWEI_PANEL = "/zhuweiPanel";
    private static final String NATIVE_NAME_TREASUERE_BOX = "/treasureBox";
    private static final String NATIVE_NAME_OPEN_MIDAS = "/openMidas";


    /**
     * Web path that hides the title bar and uses 0 for both background and title colour; any other
     * web path gets the opaque blue background and white title.
     */
    private static final String SCHEMA_PAGE_TRANSPARENT_WEB = "/transparentWeb";

    /**
     * Used both as a Bundle key in dispatcherSchema and as the JSON key under which the callback
     * is copied into Jalderel page data.
     */
    public static final String EXTRA_CLOSE_CALLBACK = "closePageCallback";
    /**
     * Stored as an int in the Bundle and copied into Jalderel page data only when present and not
     * -1.
     */
    public static final String EXTRA_ANCHOR_VIEW_ID = "anchorViewId";

    // ===================== 定义schema结束 =======================
    public static boolean isStandardSchema(String schema) {
        if(TextUtils.isEmpty(schema)) {
            TMELog.i(TAG, "isStandardSchema schema empty");
            return false;
        }

        Uri uri = getUriSafe(schema);
        if(uri == null) {
            TMELog.i(TAG, "isStandardSchema schema uri empty");
            return false;
        }

        // A string without a scheme part, such as "abc", parses to a Uri whose getScheme is null,
        // so it is rejected before equals is called.
        if(uri.getScheme() == null || uri.getScheme().equals(SCHEMA_URL_SCHEME) == false) {
            TMELog.i(TAG, "isStandardSchema not standard schema: " + schema);
            return false;
        }

        return true;
    }

    /**
     * Passes an empty callback, which the next overload leaves out of the Bundle.
     */
    public static int dispatcherSchema(Context context, String schema) {
        return dispatcherSchema(context, schema, "");
    }

    public static int dispatcherSchema(Context context, String schema, String closePageCallback) {
        Bundle bundle = new Bundle();
        // An empty callback is not stored, so the Bundle overload falls back to its "" default.
        if(TextUtils.isEmpty(closePageCallback) == false) {
            bundle.putString(EXTRA_CLOSE_CALLBACK, closePageCallback);
        }

        return dispatcherSchema(context, schema, bundle);
    }

    /**
     * Never throws; any exception is logged and reported as ERR_UNHANDLED_SCHEMA. A null bundle
     * leaves the callback "" and the anchor id null.
     */
    public static int dispatcherSchema(Context context, String schema, Bundle bundle) {
        try {
            String closePageCallback = "";
            // Stays null when the key is absent, which the Jalderel branch treats as no anchor.
            Integer anchorViewId = null;
            if(bundle != null) {
                closePageCallback = bundle.getString(EXTRA_CLOSE_CALLBACK, "");
                if(bundle.containsKey(EXTRA_ANCHOR_VIEW_ID)) {
                    // -1 is the default when the key holds no int. The Jalderel branch treats -1 the
                    // same as no anchor.
                    anchorViewId = bundle.getInt(EXTRA_ANCHOR_VIEW_ID, -1);
                }
            }

            try {
                // getUriSafe can return null; each handler checks that first and returns
                // ERR_GET_URI_FAILED. Exceptions from the container lookup or a handler are caught
                // below and also end as ERR_UNHANDLED_SCHEMA.
                final Uri uri = getUriSafe(schema);
                String container = StdSchema.getSchemaContainer(schema);
                if(container.equals(SCHEMA_CONTAINER_WEB)) {
                    return handleWebLaunch(context, uri, closePageCallback);
                } else if(container.equals(SCHEMA_CONTAINER_JALDEREL)) {
                    return handleKukilyLaunch(context, anchorViewId, uri, closePageCallback);
                } else if(container.equals(SCHEMA_CONTAINER_NATIVE)) {
                    return handleNativeLaunch(context, uri, closePageCallback);
                }
            } catch (Exception exception) {
                TMELog.e(TAG, exception.getLocalizedMessage());
            }
            // Also reached when the container is neither web, jalderel nor native.
            return ERRCODE.ERR_UNHANDLED_SCHEMA;
        } catch (Exception ignore) {
            TMELog.e(TAG, ignore.getLocalizedMessage());
        }
        return ERRCODE.ERR_UNHANDLED_SCHEMA;
    }

    /**
     * The Uri path is the panel name, for example "/payList". Every native handler except the
     * video one receives the parsed page params.
     */
    private static int handleNativeLaunch(Context context, Uri uri, String closePageCallback) {
        // 本地面板路由处理
        if (uri == null) {
            TMELog.e(TAG, "uri null");
            return ERRCODE.ERR_GET_URI_FAILED;
        }

        String pageName = uri.getPath();
        if (TextUtils.isEmpty(pageName)) {
            TMELog.e(TAG, "page name empty, schema:" + uri);
            return ERRCODE.ERR_SCHEMA_PAGE_NAME_EMPTY;
        }

        // Parsed once and handed to the chosen handler; most handlers return
        // ERR_SCHEMA_PAGE_PARAM_EMPTY when it is null.
        JSONObject pageData = StdSchema.getSchemaPageParams(uri);
        if(pageName.equals(NATIVE_NAME_REWARD_BOX)) {
            return handleTreasureBoxLaunch(context, pageData);
        }else if(pageName.equals(NATIVE_NAME_TAB)) {
            return handleTopTabLaunch(context, pageData);
        } else if(pageName.equals(NATIVE_NAME_VIDEO)) {
            return handleLaunchVideo(context, pageData);
        } else if(pageName.equals(NATIVE_NAME_PAY_LIST)) {
            return handlePayListLaunch(context, pageData);
        } else if(pageName.equals(NATIVE_NAME_FIRST_CHARGE_PANEL)) {
            return handleFirstChargeLaunch(context, pageData);
        } else if(pageName.equals(NATIVE_NAME_ZHUEWEI_PANEL)) {
            return handleZhuweiPanelLaunch(context, pageData);
        } else if(pageName.equals(NATIVE_NAME_TREASUERE_BOX)) {
            return handleTreasureBoxLaunch(context, pageData);
        } else if(pageName.equals(NATIVE_NAME_OPEN_MIDAS)) {
            return launchMidasPay(context, pageData);
        }

        // A path that matches none of the native names falls through here and opens nothing, yet
        // still reports success.
        return ERRCODE.SUC;
    }

    /**
     * Re-parses the params from their text into a new object, so adding "partition" leaves the
     * object from getSchemaPageParams untouched. The partition comes from the global game bean
     * only when the params lack one, and the result goes to CallGameUtils.callGameCommonFun with
     * code 7. Failures are only logged, and the method still returns 0, which equals SUC.
     */
    private static int launchMidasPay(Context context, JSONObject paramsJO) {
        if (paramsJO == null || TextUtils.isEmpty(paramsJO.toString())) {
            return ERRCODE.ERR_SCHEMA_PAGE_PARAM_EMPTY;
        }
        try {
            JSONObject jab = new JSONObject(paramsJO.toString());
            if (!jab.has("partition")) {
                jab.put("partition", Globals.getGameBeanSafe().partition);
            }
            CallGameUtils.callGameCommonFun(7, jab.toString());
        } catch (Throwable e) {
            TMELog.e(TAG, e);
        }
        return 0;
    }

    /**
     * The page data is only null-checked, not read. The timer list opens only when the timer gift
     * view exists, is visible and has a presenter; otherwise nothing happens and SUC is still
     * returned.
     */
    private static int handleTreasureBoxLaunch(Context context, JSONObject pageData) {
        if(pageData == null) {
            return ERRCODE.ERR_SCHEMA_PAGE_PARAM_EMPTY;
        }

        TimerGiftView timerGiftView = LiveViewEvent.Companion.getTimeGiftView();
        if (timerGiftView != null && timerGiftView.getVisibility() == View.VISIBLE &&
                timerGiftView.mTimerGiftPresenter != null) {
            timerGiftView.mTimerGiftPresenter.launchTimerListView();
        }
        return ERRCODE.SUC;
    }

    private static int handleZhuweiPanelLaunch(Context context, JSONObject pageData) {
        if(pageData == null) {
            return ERRCODE.ERR_SCHEMA_PAGE_PARAM_EMPTY;
        }

        // optInt yields 0 when "type" is missing or not numeric, and source defaults to "".
        int type = pageData.optInt("type");
        String source = pageData.optString("source", "");
        NotificationCenter.defaultCenter().publish(new LiveEvent.LaunchPayGiftEvent(type, source));
        return ERRCODE.SUC;
    }

    private static int handleFirstChargeLaunch(Context context, JSONObject pageData) {
        if(pageData == null) {
            return ERRCODE.ERR_SCHEMA_PAGE_PARAM_EMPTY;
        }

        // A missing "source" is passed on as "".
        String source = pageData.optString("source", "");
        FirstChargeHelper.launchFirstChargePage(context, source);
        return ERRCODE.SUC;
    }

    private static int handlePayListLaunch(Context context, JSONObject pageData) {
        if(pageData == null) {
            return ERRCODE.ERR_SCHEMA_PAGE_PARAM_EMPTY;
        }

        // As in the zhuwei panel, a missing "type" becomes 0 and a missing "source" becomes "".
        int type = pageData.optInt("type");
        String source = pageData.optString("source", "");
        LiveViewEvent.Companion.launchPayListPop(type, source);
        return ERRCODE.SUC;
    }

    private static int handleLaunchVideo(Context context, JSONObject pageData) {
        return ERRCODE.SUC;
    }

    /**
     * Unlike the other panels, "tabid" is required. getInt accepts a number or a numeric string,
     * so "3" and 3 both give 3; a missing or non-numeric value returns ERR_PAGE_DATA_JSON_FAILED.
     */
    private static int handleTopTabLaunch(Context context, JSONObject pageData) {
        if(pageData == null) {
            return ERRCODE.ERR_SCHEMA_PAGE_PARAM_EMPTY;
        }

        int tabId = 0;
        try {
            tabId = pageData.getInt("tabid");
        } catch (JSONException exception) {
            TMELog.e(TAG, exception.getLocalizedMessage());
            return ERRCODE.ERR_PAGE_DATA_JSON_FAILED;
        }

        NotificationCenter.defaultCenter().publish(new LiveEvent.TagJump(tabId));
        return ERRCODE.SUC;
    }

    /**
     * The path picks the panel style and the page params must hold a non-empty "url". A missing
     * url throws JSONException, giving ERR_SCHEMA_PAGE_PARAM_JSON_FAILED. A null page params
     * object would throw outside that catch, and dispatcherSchema would then return
     * ERR_UNHANDLED_SCHEMA.
     */
    private static int handleWebLaunch(Context context, Uri uri, String closePageCallback) {
        // web面板路由处理
        if (uri == null) {
            TMELog.e(TAG, "uri null");
            return ERRCODE.ERR_GET_URI_FAILED;
        }

        String pageName = uri.getPath();
        if (TextUtils.isEmpty(pageName)) {
            TMELog.e(TAG, "page name empty, schema:" + uri);
            return ERRCODE.ERR_SCHEMA_PAGE_NAME_EMPTY;
        }

        String webUrl = "";
        try {
            JSONObject pageData = StdSchema.getSchemaPageParams(uri);
            String encodeWebUrl = pageData.getString("url");
            if (TextUtils.isEmpty(encodeWebUrl)) {
                TMELog.e(TAG, "webUrl empty, schema:" + uri);
                return ERRCODE.ERR_WEB_URL_EMPTY;
            }

            // The value is used as stored; no URL decoding happens here.
            webUrl = encodeWebUrl;
        } catch (JSONException exception) {
            TMELog.e(TAG, exception.getLocalizedMessage());
            return ERRCODE.ERR_SCHEMA_PAGE_PARAM_JSON_FAILED;
        }

        // For "/transparentWeb", showTitleBar and showWebTitle are false, the third flag passed to
        // showPanel is true and both colours are 0. Any other path gives true, true, false,
        // 0xFF4461D6 and 0xFFFFFFFF.
        boolean showTitleBar = !pageName.equals(SCHEMA_PAGE_TRANSPARENT_WEB);
        boolean showWebTitle = showTitleBar;
        // Read from the "orientation" query parameter, not from page params; it falls back to 0
        // when missing or not an integer.
        int orientation = queryDecodeParameterOrientation(uri, "orientation", 0);
        int bgColor = pageName.equals(SCHEMA_PAGE_TRANSPARENT_WEB) ? 0 : 0xFF4461D6;
        int titleColor = pageName.equals(SCHEMA_PAGE_TRANSPARENT_WEB) ? 0x0 : 0xFFFFFFFF;

        // The dismiss listener captures closePageCallback and publishes it even when it is "".
        WebPanelManager.getInstance(context).showPanel(
                webUrl, showTitleBar,
                showWebTitle, !showTitleBar, bgColor, titleColor, orientation, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        NotificationCenter.defaultCenter().publish(
                                new TMESWebViewCloseCallback(closePageCallback)
                        );
                    }
                });

        return ERRCODE.SUC;
    }

    /**
     * Unlike the web and native branches, the page name comes from
     * StdSchema.getJalderelSchemaPageName rather than Uri.getPath. The callback and any anchor id
     * are merged into the page params before the page is opened or the fallback is chosen.
     */
    private static int handleKukilyLaunch(Context context, Integer anchorViewId, Uri uri, String closePageCallback) {
        // Kuikly面板路由处理
        if (uri == null) {
            TMELog.e(TAG, "uri null");
            return ERRCODE.ERR_GET_URI_FAILED;
        }

        String pageName = StdSchema.getJalderelSchemaPageName(uri);
        if (TextUtils.isEmpty(pageName)) {
            TMELog.e(TAG, "page name empty, schema:" + uri);
            return ERRCODE.ERR_SCHEMA_PAGE_NAME_EMPTY;
        }

        JSONObject pageData = new JSONObject();
        try {
            pageData = StdSchema.getSchemaPageParams(uri);
            // Written unconditionally, so the page receives "" when no callback was given.
            pageData.put(EXTRA_CLOSE_CALLBACK, closePageCallback);
            if(anchorViewId != null && anchorViewId != -1) {
                pageData.put(EXTRA_ANCHOR_VIEW_ID, anchorViewId);
            }

        } catch (JSONException exception) {
            TMELog.e(TAG, exception.getLocalizedMessage());
            return ERRCODE.ERR_PAGE_DATA_JSON_FAILED;
        }

        // With Jalderel switched off, the page is never opened. An errorUrl in the page params picks
        // a web fallback. Without one, only errorMsg is toasted, if present.
        if(TMESKBizManager.featureEnabled() == false) {
            String errorUrl = pageData.optString("errorUrl", "");
            if(TextUtils.isEmpty(errorUrl) == true) {
                String errorMsg = pageData.optString("errorMsg", "");
                if(TextUtils.isEmpty(errorMsg) == false) {
                    ToastUtil.show(context, errorMsg);
                }

                return ERRCODE.ERR_URL_EMPTY;
            }

            // With no callback, the fallback goes back through dispatcherSchema as a
            // transparentWeb schema. With a callback, the panel is opened here so its dismissal
            // can publish TMESKuiklyCloseCallback.
            if(TextUtils.isEmpty(closePageCallback)) {
                String errorSchema = "";
                JSONObject pageMap = new JSONObject();
                try {
                    pageMap.put("url", errorUrl);
                    // Produces SCHEMA_URL_SCHEME + "://web/transparentWeb?pageParams=" followed by
                    // the URL-encoded JSON text {"url": errorUrl}. If encoding throws, errorSchema
                    // stays "" and nothing is dispatched.
                    errorSchema = SCHEMA_URL_SCHEME + "://" + SCHEMA_CONTAINER_WEB + SCHEMA_PAGE_TRANSPARENT_WEB +
                            "?" + SCHEMA_PAGE_PARAM + "=" + URLEncoder.encode(pageMap.toString(), "UTF-8");
                } catch (Exception e) {
                    TMELog.i(TAG, e.getLocalizedMessage());
                }

                if(TextUtils.isEmpty(errorSchema) == false) {
                    // The nested dispatch's result is discarded; this branch reports
                    // ERR_JALDEREL_DISABLED whatever it returns.
                    SchemaDispatcherStd.dispatcherSchema(context, errorSchema);
                }
            } else {
                WebPanelManager.getInstance(context).showPanelWithoutTitleBar(
                        errorUrl, true, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if(TextUtils.isEmpty(closePageCallback) == false) {
                                    NotificationCenter.defaultCenter().publish(
                                            new TMESKuiklyCloseCallback(closePageCallback, null)
                                    );
                                }
                            }
                        }
                );
            }
            // Returned even when a fallback web panel was shown.
            return ERRCODE.ERR_JALDEREL_DISABLED;
        }

        // Opening works only through this event. TMESNotifyService, when registered, receives
        // TMESPageEvent and hands it to TMESKBizManager.onEvent.
        NotificationCenter.defaultCenter().publish(
                TMESPageEvent.obtainOpenPageEvent(
                        pageName,
                        pageData
                ));

        return ERRCODE.SUC;
    }

    // ==========================ACT 辅助函数处理 开始=========================

    private static String queryDecodeParameter(Uri uri, String key) {
        try {
            return URLDecoder.decode(uri.getQueryParameter(key), "UTF-8");
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
            return "";
        }
    }

    /**
     * Returns null for a missing, empty or non-integer value; for example "12" gives 12, while
     * "1.5" or "" gives null.
     */
    private static Integer queryDecodeParameterInt(Uri uri, String key) {
        String string = queryDecodeParameter(uri, key);
        if(TextUtils.isEmpty(string)) {
            return null;
        } else {
            try {
                Integer value = Integer.valueOf(string);
                return value;
            } catch (Exception e) {
                TMELog.e(TAG, e.getLocalizedMessage());
                return null;
            }
        }
    }

    /**
     * Only the value 1 maps to true; any other integer, such as 0 or 2, gives false, and a missing
     * or invalid value gives defaultValue.
     */
    private static boolean queryDecodeParameterBoolean(Uri uri, String key, boolean defaultValue) {
        Integer integer = queryDecodeParameterInt(uri, key);
        if(integer != null) {
            return integer.intValue() == 1 ? true : false;
        } else {
            return defaultValue;
        }
    }

    /**
     * Returns defaultValue when the parameter is missing or invalid. Otherwise it parses the
     * parameter a second time and returns that, so "orientation=2" gives 2.
     */
    private static int queryDecodeParameterOrientation(Uri uri, String key, int defaultValue) {
        Integer integer = queryDecodeParameterInt(uri, key);
        if(integer == null) {
            return defaultValue;
        }
        return queryDecodeParameterInt(uri, key);
    }

    /**
     * Turns any parse exception, including a null schema, into a null result that callers check.
     */
    private static Uri getUriSafe(String schema) {
        try {
            return Uri.parse(schema);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Parses a JSON array and turns each element into a string with optString. Text that is not a
     * valid array gives an empty list instead of an error.
     */
    private static ArrayList<String> getVidArray(String string) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(string);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }

        if(jsonArray == null) {
            return new ArrayList<>();
        }

        ArrayList<String> vidArrayList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                String vid = jsonArray.optString(i);
                vidArrayList.add(vid);
            }
        }
        catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return vidArrayList;
    }

    /**
     * Same parsing as getVidArray, used for titles.
     */
    private static ArrayList<String> getTitleArray(String string) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(string);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }

        if(jsonArray == null) {
            return new ArrayList<>();
        }
        ArrayList<String> titleArrayList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                String title = jsonArray.optString(i);
                titleArrayList.add(title);
            }
        }
        catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return titleArrayList;
    }

    /**
     * Each element is parsed as an Integer; an empty or unparseable element becomes 1. For example
     * ["5", "", "x"] gives [5, 1, 1].
     */
    private static ArrayList<Integer> getCommentNumArray(String string) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(string);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }

        if(jsonArray == null) {
            return new ArrayList<>();
        }
        ArrayList<Integer> commentArrayList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    String commentString = jsonArray.optString(i);
                    if(TextUtils.isEmpty(commentString) == true) {
                        commentArrayList.add(1);
                    } else {
                        Integer comment = Integer.valueOf(commentString);
                        commentArrayList.add(comment);
                    }
                } catch (Exception ignore) {
                    commentArrayList.add(1);
                }
            }
        }
        catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return commentArrayList;
    }
    // ==========================ACT 辅助函数处理 结束=========================

    public static String getJalderelPageName(String schema) {
        return StdSchema.getJalderelSchemaPageName(schema);
    }
}
