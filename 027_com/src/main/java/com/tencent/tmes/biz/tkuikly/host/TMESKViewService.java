/*
 * Carries out UI requests for Jalderel: toasts, page-close events, font lookup and full-screen
 * window setup. Toast and close-page requests arrive as JSON strings, are parsed here and are
 * passed on to ToastUtil or the default NotificationCenter. Fonts are looked up in the app's
 * assets, and Globals.mFont is the fallback.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.ToastUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class TMESKViewService {

    private static final String TAG = "TMESKViewService";
    private static final String TOAST_CONTENT = "toastContent";
    private static final String TOAST_DURATION = "toastDuration";
    private static final String PAGE_NAME = "pageName";

    /**
     * A missing toastDuration is read as 0 and missing toastContent as "". A null params or
     * context returns silently, and malformed JSON is logged.
     */
    public void showToast(@NotNull Context context, @NotNull String params) {
        if (params == null) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(params);
            String toastContent = jsonObject.optString(TOAST_CONTENT);
            int duration = jsonObject.optInt(TOAST_DURATION);
            ToastUtil.show(context, toastContent, duration);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Only publishes a close-page event on the default NotificationCenter. The event carries
     * pageInstanceId, closePageCallback ("" when absent) and the whole parsed object; this method
     * does no closing itself.
     */
    public void closePage(@NotNull String params) {
        if (params == null || "" == params) {
            TMELog.e(TAG, "closePage failed, params empty");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(params);
            String pageInstanceId = jsonObject.optString("pageInstanceId");
            String closePageCallback = jsonObject.optString("closePageCallback");
            NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainClosePageEvent(pageInstanceId, closePageCallback, jsonObject));
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Looks for "<fontFamily>.ttf" in the fonts asset folder of Globals.getContext(), not of the
     * context argument, and compares names case-insensitively. Example: "Roboto" matches
     * fonts/roboto.TTF. A miss, a null listing or an exception falls back to Globals.mFont. A null
     * context or an empty family returns null instead.
     */
    @Nullable
    public Typeface getTypeface(@NotNull Context context, @NotNull String fontFamily) {
        if (context == null || TextUtils.isEmpty(fontFamily)) {
            return null;
        }
        String filePath = fontFamily + ".ttf";
        Typeface typeface = null;
        try {
            AssetManager mgr = Globals.getContext().getAssets();//得到AssetManager
            String[] fontArray = mgr.list("fonts");
            if (fontArray == null) {
                return Globals.mFont;
            }
            for (String font: fontArray) {
                if (font.equalsIgnoreCase(filePath)) {
                    typeface = Typeface.createFromAsset(mgr, "fonts/" + font);//根据路径得到Typeface
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (typeface == null) {
            typeface = Globals.mFont;
        }
        return typeface;
    }

    /**
     * Sets the window to match its parent in both directions and sets the fullscreen flag. When
     * the SDK level stored in the game bean is API 28 or higher, it also lets the layout extend
     * into short-edge display cutouts.
     */
    public void fullScreenUseStatus(@NotNull Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Globals.getGameBeanSafe().SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams
                            .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

}
