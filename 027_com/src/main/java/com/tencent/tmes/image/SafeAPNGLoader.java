/*
 * Static wrappers that pass APNG display requests and plain image loads to the shared
 * ApngImageLoader singleton, but only once it reports itself initialized. Before that, each call
 * returns at once and the request is dropped, not queued. Any Throwable the loader raises is
 * caught and logged under TAG with its localized message. Callers therefore never see an exception
 * and get no return value telling them the request failed.
 */
package com.tencent.tmes.image;

import android.widget.ImageView;

import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.apngplayer.ApngImageLoader.ApngConfig;
import com.tencent.tme.apngplayer.assist.ApngListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;

public class SafeAPNGLoader {

    private static final String TAG = "SafeAPNGLoader";
    public static void displayApng(String imgUrl, ImageView imageView, ApngConfig config) {
        // The init check runs before the try block, so an uninitialized loader produces no log
        // line at all.
        if (!ApngImageLoader.getInstance().isInited()) {
            return;
        }
        try {
            ApngImageLoader.getInstance().displayApng(imgUrl,imageView,config);
        } catch (Throwable e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    public static void displayApng(String imgUrl, ImageView imageView, DisplayImageOptions options, ApngConfig config) {
        if (!ApngImageLoader.getInstance().isInited()) {
            return;
        }
        try {
            ApngImageLoader.getInstance().displayApng(imgUrl,imageView,options,config);
        } catch (Throwable e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    public static void displayApng(String imgUrl, ImageView imageView, ApngConfig config, ApngListener l) {
        if (!ApngImageLoader.getInstance().isInited()) {
            return;
        }
        try {
            ApngImageLoader.getInstance().displayApng(imgUrl, imageView, config, l);
        } catch (Throwable e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * No view is passed here, so the caller only hears about the outcome through l, and only if
     * the loader invokes it.
     */
    public static void loadImage(String imgUrl, ImageLoadingListener l) {
        if (!ApngImageLoader.getInstance().isInited()) {
            return;
        }
        try {
            ApngImageLoader.getInstance().loadImage(imgUrl, l);
        } catch (Throwable e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

}
