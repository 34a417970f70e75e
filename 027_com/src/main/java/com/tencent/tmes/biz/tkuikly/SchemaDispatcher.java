package com.tencent.tmes.biz.tkuikly;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.tencent.tmes.biz.title2.bean.TitleTagBean;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.common.TMESKuiklyCloseCallback;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.CallGameUtils;
import com.tencent.tmes.uitl.FileUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.webview.WebPanelManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对于小程序传入的link 解析Schema进行分别处理
 */

public class SchemaDispatcher {
    private final static String TAG = "SchemaDispatcher";



    /**
     * Scheme part shared by every schema matched below; each prefix test and each schema built
     * here joins it with "://".
     */
    public static final String SCHEMA_HOST = "tmes_mspeed"; // host of schema which used by tmes
    /**
     * Bundle key and `pageData` JSON key that carry the caller's close-callback name.
     */
    public static final String EXTRA_CLOSE_CALLBACK = "closePageCallback";
    /**
     * Bundle key and `pageData` JSON key for the view that the page is anchored to.
     */
    public static final String EXTRA_ANCHOR_VIEW_ID = "anchorViewId";

    /*有些同学采用外部协议，小程序携带pageData参数可能是没有经过URLEncode编码后的数据，所以增加此方法让端侧来做统一处理*/
    public static int dispatcherSchema(Context context, String schemaToPage, JSONObject pageData) {
        // A null context is reported as `ERR_SCHEMA_EMPTY`, and an empty page name as
        // `ERR_GET_URI_FAILED`.
        if (context == null) {
            return ERRCODE.ERR_SCHEMA_EMPTY;
        }
        if (TextUtils.isEmpty(schemaToPage)) {
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        String encodePageData = "";
        try {
            if (pageData != null && !TextUtils.isEmpty(pageData.toString())){
                encodePageData = URLEncoder.encode(pageData.toString(), "UTF-8");
            }
        }catch (UnsupportedEncodingException e){
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        // If there is no data or encoding failed, the `pageData` parameter is left out, and
        // `handleKukilyLaunch` then starts from an empty JSON object.
        if (TextUtils.isEmpty(encodePageData)){
            return dispatcherSchema(context, SCHEMA_HOST+"://jalderel?page="+ schemaToPage, "");
        }else {
            return dispatcherSchema(context, SCHEMA_HOST+"://jalderel?page="+ schemaToPage +"&pageData="+encodePageData, "");
        }

    }

    /**
     * Same as passing an empty close callback, so no callback key is put in the `Bundle`.
     */
    public static int dispatcherSchema(Context context, String schema){
        return dispatcherSchema(context, schema,"");
    }
    public static int dispatcherSchema(Context context, String schema, String closePageCallBack) {
        Bundle launchParams = new Bundle();
        // The key is only stored when non-empty; the `Bundle` dispatcher reads a missing key as
        // "".
        if (!TextUtils.isEmpty(closePageCallBack)){
            launchParams.putString(EXTRA_CLOSE_CALLBACK, closePageCallBack);
        }
        return dispatcherSchema(context, schema, launchParams);
    }
    public static int dispatcherSchema(Context context, String schema, Integer anchorViewId) {
        Bundle launchParams = new Bundle();
        // A null id leaves the key absent, and the `Bundle` dispatcher then passes a null anchor
        // id on.
        if (anchorViewId != null){
            launchParams.putInt(EXTRA_ANCHOR_VIEW_ID, anchorViewId);
        }
        return dispatcherSchema(context, schema, launchParams);
    }

    /**
     * Single entry point that every overload reaches. Any exception thrown by a handler is caught
     * below and returned as `ERR_UNHANDLED_SCHEMA`, so callers only ever see an error code.
     */
    public static int dispatcherSchema(Context context, String schema, Bundle launchParams) {
        try {
            // TMES_schema_library
            if (SchemaDispatcherStd.isStandardSchema(schema)){
                return SchemaDispatcherStd.dispatcherSchema(context, schema, launchParams);
            }

            // TMESgame_schema
            String closePageCallBack = "";
            // Null means no anchor was given; `handleKukilyLaunch` also skips -1.
            Integer anchorViewId = null;
            if (launchParams != null) {
                closePageCallBack = launchParams.getString(EXTRA_CLOSE_CALLBACK, "");
                if (launchParams.containsKey(EXTRA_ANCHOR_VIEW_ID)) {
                    anchorViewId = launchParams.getInt(EXTRA_ANCHOR_VIEW_ID, -1);
                }
            }
            if (TextUtils.isEmpty(schema)) {
                TMELog.e(TAG, "dispatcherSchema schema empty");
                return ERRCODE.ERR_SCHEMA_EMPTY;
            }

            // Prefix tests run in this order, and the first match wins. Because they use
            // `startsWith`, extra text after the model name still matches, e.g. "model=payListX"
            // goes to the pay list.
            if (schema.startsWith(SCHEMA_HOST + "://video")) {
                // 跳转视频页面
                return handleLaunchVideo(schema);
            } else if (schema.startsWith(SCHEMA_HOST + "://web")) {
                // 跳转WEB
                return handleWebLaunch(context, schema, closePageCallBack);
            } else if (schema.startsWith(SCHEMA_HOST + "://jalderel")) {
                // 跳转Kuikly页面
                return handleKukilyLaunch(context, anchorViewId, schema, closePageCallBack);
            } else if (schema.startsWith(SCHEMA_HOST + "://tab")) {
                // 跳转标签页面
                return handleTopTabLaunch(schema);
            }else if ((schema.startsWith(SCHEMA_HOST + "://native?model=payList"))){
                // 主播充值分享列表
                return handlePayListLaunch(context, schema);
            }else if ((schema.startsWith(SCHEMA_HOST + "://native?model=firstChargePanel"))){
                // 首充列表
                return handleFirstChargeLaunch(context, schema);
            }else if ((schema.startsWith(SCHEMA_HOST + "://native?model=zhuweiPanel"))){
                // 助威面板
                return handleZhuweiPanelLaunch(schema);
            }else if ((schema.startsWith(SCHEMA_HOST + "://native?model=treasureBox"))){
                // 宝箱列表
                return handleTreasureBoxLaunch(schema);
            }else if ((schema.startsWith(SCHEMA_HOST + "://native?model=openMidas"))){
                // Midas支付
                return launchMidasPay(schema);
            }

            TMELog.e(TAG, "unhandled schema:" + schema);
            return ERRCODE.ERR_UNHANDLED_SCHEMA;
        } catch (Exception ex) {
            TMELog.e(TAG, ex.getLocalizedMessage());
            return ERRCODE.ERR_UNHANDLED_SCHEMA;
        }

    }


    /**
     * tmes_mspeed://video?vids=[视频ID]&index=[有ID列表中的index]&titles=[视频标题]
     * @param schema
     */

    private static int handleLaunchVideo(String schema) {
        // Expects `vids` and `titles` as URL-encoded JSON arrays of strings. For example,
        // vids=["a","b"] with index=1 selects vid "b".
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }

        String vidList = queryDecodeParameter(uri, "vids");
        ArrayList<String> vids = getVidArray(vidList);
        // Also taken when `vids` is missing or not valid JSON, since `getVidArray` returns an
        // empty list in that case.
        if (vids==null || vids.size()<=0) {
            return ERRCODE.ERR_VIDEO_VID_EMPTY;
        }
        String title = queryDecodeParameter(uri, "titles");
        ArrayList<String> titles = getTitleArray(title);
        //剩余的参数
        Integer indexValue = queryDecodeParameterInt(uri, "index");
        if (indexValue==null){
            indexValue = 0;
        }
        // An index at or past the end of a list gives an empty vid or title instead of throwing;
        // the whole `vids` list is still passed on.
        String vid = vids!=null && indexValue < vids.size() ? vids.get(indexValue) : "";
        String title_info = titles!=null && indexValue < titles.size() ? titles.get(indexValue) : "";
        LiveViewEvent.Companion.launchVideoView(true, vids, vid, title_info, 0, true ,false);
        return ERRCODE.SUC;
    }

    /**
     * * 从schema里面取参数传给web容器
     * @param context
     * @param schema
     */

    private static int handleWebLaunch(Context context, String schema, String closePageCallBack) {
        // Opens the decoded `url` in a `WebPanelManager` panel. `pausePlayer` and `noTitleBar`
        // default to true, and `orientation` defaults to 0.
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        String webUrl = queryDecodeParameter(uri, "url");
        if (TextUtils.isEmpty(webUrl)) {
            TMELog.e(TAG, "webUrl empty, schema:" + schema);
            return ERRCODE.ERR_WEB_URL_EMPTY;
        }
        // Only the value 1 counts as true; any other number is false, and a missing or non-numeric
        // value keeps the default. For example, pausePlayer=0 gives false.
        Boolean pausePlayer = queryDecodeParameterBoolean(uri, "pausePlayer", true);
        Boolean noTitleBar = queryDecodeParameterBoolean(uri, "noTitleBar", true);
        Integer oritentationCode = queryDecodeParameterOrientation(uri, "orientation", 0);
        // The query key is spelled `backgroudColor`, and the fallback web schema in
        // `handleKukilyLaunch` uses the same spelling. It accepts hex with or without "#", e.g.
        // 00000000 or #AARRGGBB.
        Integer backgroundColor = queryDecodeParameterColor(uri, "backgroudColor");
        if (backgroundColor == null){
            //缺省背景色
            backgroundColor = 0xFF4461D6;
        }
        Integer alpha = null;
        try {
            alpha = Color.alpha(backgroundColor);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        if (alpha == null) {
            alpha = -1;
        }
        // Only a fully transparent color sets the transparent flag. For example,
        // backgroudColor=00000000 parses to 0, so alpha is 0 and `transparet` is true.
        Boolean transparet = alpha == 0;

        WebPanelManager.getInstance(context)
                .showPanel(webUrl, transparet, pausePlayer, noTitleBar, backgroundColor, alpha, oritentationCode, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs on every dismiss and publishes the callback name even when it is
                        // "", so listeners must handle an empty name.
                        NotificationCenter.defaultCenter().publish(new TMESWebViewCloseCallback(closePageCallBack));
                    }
                });

        return ERRCODE.SUC;
    }


    /**
     * tab跳转
     * @param schema
     */

    private static int handleTopTabLaunch(String schema) {
        // The parsed Uri is only used to reject unparsable input; `TitleTagBean` parses the raw
        // schema string itself.
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        TitleTagBean tagBean = TitleTagBean.parse(schema);
        if (tagBean == null) {
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        NotificationCenter.defaultCenter().publish(new LiveEvent.TagJump(tagBean.getId()));
        return ERRCODE.SUC;
    }

    /**
     * Builds `pageData` from the decoded `pageData` JSON plus the close callback and anchor id,
     * then publishes an open-page event. When `TMESKBizManager.featureEnabled()` is false, it
     * shows `errorUrl` from `pageData` in a web panel instead.
     */
    private static int handleKukilyLaunch(final Context context, Integer anchorViewId, final String schema, final String closePageCallBack) {
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }

        final String pageDataString = queryDecodeParameter(uri, "pageData");
        JSONObject pageData = new JSONObject();
        try {
            if (TextUtils.isEmpty(pageDataString)){
                pageData = new JSONObject();
            }else {
                pageData = new JSONObject(pageDataString);
            }
            // Always written, even as "", so the opened page always finds the key; it overwrites
            // any same-named key sent in the JSON.
            pageData.put(EXTRA_CLOSE_CALLBACK,closePageCallBack);

            // -1 is also the default that the `Bundle` dispatcher uses when reading the id, so it
            // is treated as "no anchor".
            if (anchorViewId!= null && anchorViewId != -1){
                pageData.put(EXTRA_ANCHOR_VIEW_ID, anchorViewId);
            }

        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
            return ERRCODE.ERR_PAGE_DATA_JSON_FAILED;
        }

        // This check runs before the page name is read, so the disabled path works without a
        // `page` parameter.
        if (!TMESKBizManager.featureEnabled()) {
            String errorUrl = pageData.optString("errorUrl", "");
            // Without an `errorUrl`, the only feedback is an optional toast with `errorMsg`.
            if (TextUtils.isEmpty(errorUrl)) {
                String errorMsg = pageData.optString("errorMsg", "");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.show(context, errorMsg);
                }
                return ERRCODE.ERR_URL_EMPTY;
            }

            // Without a callback, the error page goes back through the dispatcher as a web schema
            // with the player not paused and a fully transparent background. That panel's dismiss
            // then publishes a web close callback with an empty name.
            if (TextUtils.isEmpty(closePageCallBack)) {

                String webSchema = "";

                try {
                    webSchema = SCHEMA_HOST+"://web?url=" + URLEncoder.encode(errorUrl, "UTF-8") + "&pausePlayer=0&backgroudColor=00000000";
                } catch (Exception e) {
                    TMELog.i(TAG, e.getLocalizedMessage());
                }
                if (!TextUtils.isEmpty(webSchema)) {
                    SchemaDispatcher.dispatcherSchema(context, webSchema);
                }
            }else {
                // With a callback, the panel is opened directly so that its dismiss can publish a
                // `TMESKuiklyCloseCallback` with the callback name.
                WebPanelManager.getInstance(context)
                        .showPanelWithoutTitleBar(errorUrl,true,new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (!TextUtils.isEmpty(closePageCallBack)){
                                    NotificationCenter.defaultCenter()
                                            .publish(new TMESKuiklyCloseCallback(closePageCallBack, null));
                                }
                            }
                        });
            }
            // Returned even when the fallback web page was shown, so callers can tell the page
            // itself did not open.
            return ERRCODE.ERR_JALDEREL_DISABLED;
        }

        String pageName = queryDecodeParameter(uri, "page");
        if (TextUtils.isEmpty(pageName)) {
            TMELog.e(TAG, "pageName empty, schema:" + schema);
            return ERRCODE.ERR_PAGE_NAME_EMPTY;
        }

        //启动Kuikly页面
        NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainOpenPageEvent(pageName, pageData));

        return ERRCODE.SUC;
    }

    /**
     * 主播分享 充值列表
     * @param context
     * @param schema
     * @return
     */

    public static int handlePayListLaunch(Context context, String schema){
        // Reads `type` and `source` and launches the pay list popup through `LiveViewEvent`.
        if (TextUtils.isEmpty(schema)) {
            TMELog.e(TAG, "handlePayListLaunch schema empty");
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        try {
            // Assigning to an `int` unboxes the `Integer`. A missing or non-numeric `type` returns
            // null, the unboxing throws, and the catch turns that into `ERR_UNHANDLED_SCHEMA`.
            int mode = queryDecodeParameterInt(uri, "type");
            String source = queryDecodeParameter(uri, "source");
            LiveViewEvent.Companion.launchPayListPop(mode,source);
        }catch (Exception e){
            TMELog.e(TAG, e.getLocalizedMessage());
            return ERRCODE.ERR_UNHANDLED_SCHEMA;
        }
        return ERRCODE.SUC;
    }
    /**
     * 首充页面
     * @param context
     * @param schema
     * @return
     */
    public static int handleFirstChargeLaunch(Context context, String schema){
        // Passes `source` to `FirstChargeHelper`.
        if (TextUtils.isEmpty(schema)) {
            TMELog.e(TAG, "handlePayListLaunch schema empty");
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        // Errors here are only logged, so this method still returns `SUC` when the launch throws.
        try {
            String source = queryDecodeParameter(uri, "source");
            FirstChargeHelper.launchFirstChargePage(context, source);
        }catch (Exception e){
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return ERRCODE.SUC;
    }
    /**
     * 进房助威面板
     * @param schema
     * @return
     */
    public static int handleZhuweiPanelLaunch(String schema){
        // Publishes `LaunchPayGiftEvent` with `type` and `source`. A missing `type` fails the
        // `int` unboxing and is returned as `ERR_UNHANDLED_SCHEMA`, as in `handlePayListLaunch`.
        if (TextUtils.isEmpty(schema)) {
            TMELog.e(TAG, "handlePayListLaunch schema empty");
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        try {
            String source = queryDecodeParameter(uri, "source");
            int type = queryDecodeParameterInt(uri, "type");
            NotificationCenter.defaultCenter().publish(new LiveEvent.LaunchPayGiftEvent(type, source));
        }catch (Exception e){
            TMELog.e(TAG, e.getLocalizedMessage());
            return ERRCODE.ERR_UNHANDLED_SCHEMA;
        }
        return ERRCODE.SUC;
    }

    /**
     * 定时宝箱活动
     * @param schema
     * @return
     */
    public static int handleTreasureBoxLaunch(String schema){
        // Opens the timer list on the current `TimerGiftView`.
        if (TextUtils.isEmpty(schema)) {
            TMELog.e(TAG, "handlePayListLaunch schema empty");
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        try {
            String source = queryDecodeParameter(uri, "source");
            TimerGiftView timerGiftView = LiveViewEvent.Companion.getTimeGiftView();
            // The list only opens when the view exists, is visible and has a presenter; otherwise
            // nothing happens and `SUC` is still returned.
            if (timerGiftView != null && timerGiftView.getVisibility() == View.VISIBLE && timerGiftView.mTimerGiftPresenter != null) {
                timerGiftView.mTimerGiftPresenter.launchTimerListView();
            }
        }catch (Exception e){
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return ERRCODE.SUC;
    }



    /**
     * Returns "" for a missing, empty or undecodable parameter, never null, so callers can rely on
     * `TextUtils.isEmpty` alone. For example, "%7B%22a%22%3A1%7D" decodes to {"a":1}. `URLDecoder`
     * also turns "+" into a space.
     */
    private static String queryDecodeParameter(Uri uri, String parameterName) {
        try {
            String encodedValue = getEncodedQueryParameter(uri, parameterName);
            try {
                if (TextUtils.isEmpty(encodedValue)) {
                    return "";
                }
                return URLDecoder.decode(encodedValue, "UTF-8");
            } catch (Exception e) {
                TMELog.e(TAG, e.getLocalizedMessage());
                return "";
            }
        } catch (Exception ex) {
            TMELog.e(TAG, ex.getLocalizedMessage());
            return "";
        }
    }

    /**
     * Returns the raw, still-encoded value so that decoding happens once, in
     * `queryDecodeParameter`. Keys are decoded before the comparison. Only the first occurrence of
     * a key is used. A key with no "=" gives "", and an absent key or a URI with no query gives
     * null.
     */
    private static String getEncodedQueryParameter(Uri uri, String parameterName) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Only the first "=" splits key from value, so a value such as "a=b" keeps its own
            // "=".
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            if (parameterName.equals(Uri.decode(key))) {
                return eq >= 0 ? pair.substring(eq + 1) : "";
            }
        }
        return null;
    }

    /**
     * Returns null when the value is missing or not an integer, such as "1.5" or "abc", so callers
     * can apply their own defaults.
     */
    private static Integer queryDecodeParameterInt(Uri uri, String parameterName) {
        String encodedValue = queryDecodeParameter(uri, parameterName);
        try {
            if (TextUtils.isEmpty(encodedValue)) {
                return null;
            }
            return Integer.valueOf(encodedValue);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Adds the "#" that `Color.parseColor` requires, so "FF000000" and "#FF000000" give the same
     * int. Invalid text makes `parseColor` throw, and the catch returns null.
     */
    private static Integer queryDecodeParameterColor(Uri uri, String parameterName) {
        String encodedValue = queryDecodeParameter(uri, parameterName);
        try {
            if (TextUtils.isEmpty(encodedValue)) {
                return null;
            }

            if (encodedValue.startsWith("#")) {
                return Color.parseColor(encodedValue);
            } else {
                return Color.parseColor("#" + encodedValue);
            }
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
            return null;
        }
    }

    private static boolean queryDecodeParameterBoolean(Uri uri, String parameterName, boolean defaultValue) {
        Integer intVal = queryDecodeParameterInt(uri, parameterName);
        if (intVal != null) {
            defaultValue = intVal == 1;
        }
        return defaultValue;
    }

    /**
     * Any integer is returned unchanged; only a missing or non-numeric value uses the default.
     */
    private static Integer queryDecodeParameterOrientation(Uri uri, String parameterName, int defaultValue) {
        Integer code = queryDecodeParameterInt(uri, parameterName);
        if (code != null) {
            return code;
        }
        return defaultValue;
    }


    /**
     * Returns null instead of throwing, so each handler can map a parse failure to
     * `ERR_GET_URI_FAILED`.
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
     * An empty or non-array string makes `JSONArray` throw, and that gives an empty list rather
     * than null. Each element is converted with `optString`.
     */
    private static ArrayList<String> getVidArray(String pageData) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(pageData);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        if (jsonArray == null) {
            return new ArrayList<>();
        }
        ArrayList<String> list = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optString(i));
            }
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return list;
    }

    /**
     * Same parsing as `getVidArray`; a missing `titles` just yields an empty list, so every
     * selected title becomes "".
     */
    private static ArrayList<String> getTitleArray(String pageData) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(pageData);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        if (jsonArray == null) {
            return new ArrayList<>();
        }
        ArrayList<String> list = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optString(i));
            }
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return list;
    }

    /**
     * Copies every non-empty query parameter, `model` included, into a JSON object with decoded
     * values and passes it to `CallGameUtils`.
     */
    public static int launchMidasPay(String schema) {
        if (TextUtils.isEmpty(schema)) {
            TMELog.e(TAG, "handlePayListLaunch schema empty");
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG,"uri null,  schema:" + schema);
            return ERRCODE.ERR_GET_URI_FAILED;
        }
        try {
            JSONObject midasParam = new JSONObject();
            Set<String> keys = null;
            try {
                keys = uri.getQueryParameterNames();
                // A schema with no query parameters at all is rejected before any JSON is built.
                if (keys == null || keys.size() <= 0) {
                    return ERRCODE.ERR_GET_URI_FAILED;
                }
            } catch (Exception ex) {
                TMELog.e(TAG, ex.getLocalizedMessage());
            }
            if (keys == null) {
                return ERRCODE.ERR_GET_URI_FAILED;
            }
            for (String key : keys) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // `getQueryParameterNames` returns each name once, so for a duplicated key only
                // its first value is copied.
                midasParam.put(key, queryDecodeParameter(uri, key));
            }
            // A `partition` sent in the schema wins; only when it is absent is the current game's
            // partition added.
            if (!midasParam.has("partition")) {
                //默认Partition
                midasParam.put("partition", Globals.getGameBeanSafe().partition);
            }
            CallGameUtils.callGameCommonFun(7, midasParam.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ERRCODE.SUC;
    }

    /**
     * Returns the decoded `page` parameter, "" if the schema cannot be parsed, or the
     * `SchemaDispatcherStd` result for standard schemas. It does not check the host, so any schema
     * with a `page` parameter gives a name.
     */
    public static String getJalderelPageName(String schema) {
        if (SchemaDispatcherStd.isStandardSchema(schema)) {
            return SchemaDispatcherStd.getJalderelPageName(schema);
        }
        Uri uri = getUriSafe(schema);
        if (uri == null) {
            return "";
        }
        return FileUtils.queryDecodeParameter(uri, "page");
    }

    /**
     * Return codes of the dispatch methods: 0 for success, negative values for the failure kinds.
     */
    public static class ERRCODE {
        public static final int SUC = 0;
        public static final int ERR_SCHEMA_EMPTY = -1;
        public static final int ERR_GET_URI_FAILED = -2;
        public static final int ERR_URL_EMPTY = -3;
        public static final int ERR_JALDEREL_DISABLED = -4;
        public static final int ERR_PAGE_NAME_EMPTY = -5;
        public static final int ERR_PAGE_DATA_DECODE_FAILED = -6;
        public static final int ERR_PAGE_DATA_JSON_FAILED = -7;
        public static final int ERR_UNHANDLED_SCHEMA = -8;
        public static final int ERR_WEB_URL_EMPTY = -9;
        public static final int ERR_WEB_URL_DECODE_FAILED = -10;
        public static final int ERR_VIDEO_VID_EMPTY = -11;
        public static final int ERR_VID_LIST_JSON_FAILED = -12;
        public static final int ERR_VIDEO_TITLE_EMPTY = -13;
        public static final int ERR_LAUNCH_SINGLE_VIDEO_ACTIVITY_FAILED = -14;
    }
}
