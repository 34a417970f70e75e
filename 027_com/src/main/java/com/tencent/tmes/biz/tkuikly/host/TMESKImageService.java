/*
 * Loads an image through ImageLoaderUitl and hands it back as a BitmapDrawable. The caller
 * supplies the source, the requested size and the scale type in a TMESHRImageLoadOption. The load
 * runs asynchronously, and the result comes back only through the listener in loadImage. When a
 * load fails, or the input is rejected, the failure is logged and the callback is not called.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.tkuikly.common.TMESHRImageLoadOption;
import com.tencent.tmes.uitl.ImageLoaderUitl;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads images for Jalderel and hands them back as Drawables. The callback fires only after a
 * completed load.
 */
public class TMESKImageService {

    private static final String TAG = "TMESKImageService";

    /**
     * Returns early and logs an error when option is null or its src is empty. If none of
     * isWebUrl, isAssets or isFile is set, nothing is loaded and nothing is logged.
     */
    public void fetchDrawable(@NotNull Context context, @NotNull TMESHRImageLoadOption option, @NotNull final Function1<? super Drawable, Unit> callback) {
        if (option == null) {
            TMELog.e(TAG, "fetchDrawable failed, ");
            return;
        }
        String src = option.src;
        if (TextUtils.isEmpty(src)) {
            TMELog.e(TAG, "fetchDrawable failed, url empty");
            return;
        }
        ImageView.ScaleType scaleType = option.scaleType;
        int width = option.requestWidth;
        int height = option.requestHeight;

        // All three source kinds take the same loadImage call with src unchanged. The flags only
        // decide whether a load starts at all.
        if (option.isWebUrl) {
            loadImage(context, src, width, height, scaleType, callback);
        } else if (option.isAssets) {
            loadImage(context, src, width, height, scaleType, callback);
        } else if (option.isFile) {
            loadImage(context, src, width, height, scaleType, callback);
        }
    }

    /**
     * Starts an asynchronous load with the requested width, height and scale type. Started and
     * cancelled events are ignored, and failures are only logged. Completion converts the bitmap
     * and delivers it to the callback.
     */
    private void loadImage(@NotNull Context context, @NonNull String src, int width, int height, @NonNull ImageView.ScaleType scaleType, final @NotNull Function1<? super Drawable, Unit> callback) {
        ImageLoaderUitl.loadimage(src, scaleType, width, height, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {}

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                handleOnLoadFailed(imageUri, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                handleOnLoadComplete(imageUri, loadedImage, callback);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {}

        });
    }

    /**
     * Adds the cause's localized message to the log line when a cause exists. Otherwise it logs
     * only the source.
     */
    private void handleOnLoadFailed(String src, FailReason failReason) {
        if (failReason == null) {
            TMELog.e(TAG, "fetchDrawable failed, src:" + src);
        } else if (failReason.getCause() == null) {
            TMELog.e(TAG, "fetchDrawable failed, src:" + src);
        } else if (failReason != null && failReason.getCause() != null) {
            TMELog.e(TAG, "fetchDrawable failed, src:" + src + ", failReason:" + failReason.getCause().getLocalizedMessage());
        }
    }

    /**
     * Wraps the bitmap using the constructor that takes no Resources. The callback then runs on
     * whatever thread the loader reports completion on.
     */
    private void handleOnLoadComplete(String src, Bitmap loadedImage, Function1<? super Drawable, Unit> callback) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(loadedImage);
        callback.invoke(bitmapDrawable);
    }

}
