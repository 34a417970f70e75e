package com.tencent.tmes.tkuikly.service;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Window;

import com.tencent.tmes.tkuikly.base.CustomViewInfo;
import com.tencent.tmes.tkuikly.common.TMESHRImageLoadOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The host's services that the page container and its pages call (the host class is named by IHostAPIHelper). */
public interface ITMESKHostService {
    List<CustomViewInfo> getCustomViewList(Context context);

    void fetchDrawable(Context context, TMESHRImageLoadOption option, Function1<? super Drawable, Unit> callback);

    void executeOnSubThread(Function0<Unit> callback);

    void log(String params);

    void log(int level, String tag, String content);

    void showToast(Context context, String params);

    void closePage(String params);

    /** params: the page's request ({"dataName":...}); basePath: the folder its asset files are read from. */
    String getNativeData(String params, String basePath);

    void getNativeDataAsync(String params, Function1<? super String, Unit> callback);

    String sha265(String params);

    String currentTimestamp();

    String dateFormatter(String params);

    void schemaRouteByNative(Context context, String params);

    Typeface getTypeface(Context context, String fontFamily);

    void uncaughtException(Throwable th);

    ITMESAPNGService getAPNGService();

    void fullScreenUseStatus(Window window);

    void sendNotify(Object event);

    String requestUrlSpecialProcess(String params);

    String jsonToStringAsPostBody(String params);

    Object call(String method, String params, Function1<? super Object, Unit> callback);

    /** function3 gets (0 or -1, error text, the config JSON). */
    void loadJalderelConfig(Function3<Integer, String, String, Unit> function3);
}
