/*
 * Implements the host service interface that the Jalderel side calls into. Most methods hand their
 * arguments to one of six helper objects (image, log, view, data, util and biz), which are created
 * once in the constructor. A few methods do the work here instead: background execution, APNG
 * service creation, notifications and the Jalderel config load. `call` is a string-keyed
 * dispatcher for business actions, and it forwards each action's params to the biz service. The
 * static helper that strips saved fragment state can be used on its own and does not need a host
 * instance.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.player.TMESKRVideoView;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.tkuikly.JalderelProxy;
import com.tencent.tmes.biz.tkuikly.TMESNotifyService;
import com.tencent.tmes.thread.ThreadPoolManager;
import com.tencent.tmes.tkuikly.base.CustomViewInfo;
import com.tencent.tmes.tkuikly.common.TMESHRImageLoadOption;
import com.tencent.tmes.tkuikly.service.ITMESAPNGService;
import com.tencent.tmes.tkuikly.service.ITMESKHostService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class TMESKHostServices implements ITMESKHostService {

    /**
     * These helpers are assigned only in the constructor and are final, so every call on one host
     * instance reaches the same helper objects.
     */
    private final TMESKImageService tmeskImageService;
    private final TMESKLogService tmeskLogService;
    private final TMESKViewService tmeskViewService;
    private final TMESKDataService tmeskDataService;
    private final TMESUtilService tmeskUtilService;
    private final TMESBizService tmesBizService;

    public TMESKHostServices() {
        tmeskImageService = new TMESKImageService();
        tmeskLogService = new TMESKLogService();
        tmeskViewService = new TMESKViewService();
        tmeskDataService = new TMESKDataService();
        tmeskUtilService = new TMESUtilService();
        tmesBizService = new TMESBizService();
    }

    /**
     * Builds a new one-entry list on each call. The entry registers a freshly constructed
     * TMESKRVideoView under the name "TMESKRVideoView", and that view is bound to the context
     * passed in.
     */
    @NotNull
    @Override
    public List<CustomViewInfo> getCustomViewList(@NotNull Context context) {
        List<CustomViewInfo> customViewInfoList = new ArrayList<>();
        CustomViewInfo bannerViewInfo = new CustomViewInfo();
        bannerViewInfo.setViewName("TMESKRVideoView");
        bannerViewInfo.setViewExport(new TMESKRVideoView(context));
        customViewInfoList.add(bannerViewInfo);
        return customViewInfoList;
    }

    @Override
    public void fetchDrawable(@NotNull Context context, @NotNull TMESHRImageLoadOption option, @NotNull final Function1<? super Drawable, Unit> callback) {
        tmeskImageService.fetchDrawable(context, option, callback);
    }

    /**
     * Queues the callback on the shared thread pool and returns at once. A Throwable thrown by the
     * callback is caught and logged with its localized message, so it does not escape into the
     * pool thread. A null callback is skipped.
     */
    @Override
    public void executeOnSubThread(@NotNull final Function0<Unit> callback) {
        ThreadPoolManager.getInstance().executeRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    if (callback != null) {
                        callback.invoke();
                    }
                } catch (Throwable t) {
                    TMELog.e(t.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void log(@NotNull String params) {
        tmeskLogService.log(params);
    }

    @Override
    public void log(final int level, @NotNull final String tag, @NotNull final String content) {
        tmeskLogService.log(level, tag, content);
    }

    @Override
    public void showToast(@NotNull Context context, @NotNull String params) {
        tmeskViewService.showToast(context, params);
    }

    @Override
    public void closePage(@NotNull String params) {
        tmeskViewService.closePage(params);
    }

    @NotNull
    @Override
    public String getNativeData(@NotNull String dataType, @NotNull String params) {
        return tmeskDataService.getNativeData(dataType, params);
    }

    @Override
    public void getNativeDataAsync(@NotNull String params, @NotNull Function1<? super String, Unit> callback) {
        tmeskDataService.getNativeDataAsync(params, callback);
    }

    @NotNull
    @Override
    public String sha265(@NotNull String s) {
        return tmeskDataService.sha265(s);
    }

    @NotNull
    @Override
    public String currentTimestamp() {
        return tmeskDataService.currentTimestamp();
    }

    @NotNull
    @Override
    public String dateFormatter(@NotNull String s) {
        return tmeskDataService.dateFormatter(s);
    }

    /**
     * Only the URL is passed on to the data service; the context argument is not forwarded.
     */
    @Override
    public void schemaRouteByNative(@NotNull Context context, @NotNull String schemaUrl) {
        tmeskDataService.schemaRouteByNative(schemaUrl);
    }

    @Nullable
    @Override
    public Typeface getTypeface(@NotNull Context context, @NotNull String fontFamily) {
        return tmeskViewService.getTypeface(context, fontFamily);
    }

    @Override
    public void uncaughtException(@NotNull Throwable th) {
        tmeskUtilService.uncaughtException(th);
    }

    /**
     * Builds a new TMESAPNGService on every call, so two calls never return the same instance.
     */
    @Nullable
    @Override
    public ITMESAPNGService getAPNGService() {
        return new TMESAPNGService();
    }

    @Override
    public void fullScreenUseStatus(@NotNull Window window) {
        tmeskViewService.fullScreenUseStatus(window);
    }

    /**
     * Hands the object straight to the static TMESNotifyService and does not check it here.
     */
    @Override
    public void sendNotify(Object o) {
        TMESNotifyService.sendNotify(o);
    }

    @NotNull
    @Override
    public String requestUrlSpecialProcess(@NotNull String params) {
        return tmeskUtilService.requestUrlSpecialProcess(params);
    }

    @NotNull
    @Override
    public String jsonToStringAsPostBody(@NotNull String params) {
        return tmeskUtilService.jsonToStringAsPostBody(params);
    }

    /**
     * Matches the method name exactly, so case and spelling must agree, and an unmatched name does
     * nothing. Each branch passes params to the biz service as received. The method returns null
     * in every case, and no branch invokes the callback.
     */
    @Nullable
    @Override
    public Object call(@NotNull String method, @NotNull String params, @Nullable Function1<? super Object, Unit> callback) {
        if ("controlPlayerState".equals(method)) {
            // 处理自建参数，调节底层播放器状态
            String config = params;
            tmesBizService.setControlPlayerState(config);
        } else if ("closeAndroidPopWindow".equals(method)) {
            tmesBizService.closeAndroidPopWindow();
        } else if ("showPayList".equals(method)) {
            tmesBizService.launchPayList(params);
        } else if ("reportDT".equals(method)) {
            tmesBizService.reportDT(params);
        } else if ("showZhuWeiPayPanel".equals(method)) {
            tmesBizService.launchZhuWeiPayPanel(params);
        }
        return null;
    }

    @Override
    public void loadJalderelConfig(@Nullable final Function3<Integer, String, String, Unit> function3) {
        // Result codes passed to function3 are 0 for success and -1 otherwise, then the error text
        // and the config JSON. If the live activity is missing, destroyed or finishing, -1 is
        // reported at once and no version check runs.
        if (LivePlayerEvent.Companion.getLiveActivity() == null || LivePlayerEvent.Companion.getLiveActivity().isDestroyed() || LivePlayerEvent.Companion.getLiveActivity().isFinishing()) {
            if (function3 != null) {
                function3.invoke(-1, "", "");
            }
            return;
        }

        // The proxy's success flag becomes 0 or -1, matching the early exit above. A null error
        // string is also replaced with "", the same way a null result is.
        JalderelProxy.checkJalderelVersion(new JalderelProxy.CheckJalderelVersionCallback() {
            @Override
            public void onCheckJalderelVersionCallback(boolean success, String errorStr, String result) {
                if (function3 != null) {
                    // A null result is passed on as "", so the receiver always gets a non-null
                    // string.
                    function3.invoke(success ? 0 : -1, errorStr == null ? "" : errorStr, result == null ? "" : result);
                }
            }
        });
    }

    /**
     * Removes the fragment state that the framework and support library save under these two keys,
     * so a recreated activity does not restore those fragments. A null bundle is ignored.
     */
    public static void removeRestoreFragmentTask(Bundle outState) {
        if (outState != null) {
            outState.remove("android:fragments");
            outState.remove("android:support:fragments");
        }
    }
}
