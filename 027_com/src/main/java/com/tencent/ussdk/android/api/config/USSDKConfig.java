/*
 * Keeps the application context taken from an Activity and reads manifest meta-data through it as
 * String, int or boolean, with caller-supplied defaults. initialize must run before any read,
 * because mCurCtx is set only there; isInit reports whether that has happened.
 */
package com.tencent.ussdk.android.api.config;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.ussdk.android.tools.T;
import com.tencent.ussdk.android.tools.log.IMLogger;

public class USSDKConfig {
    /**
     * Holds the application context rather than the Activity, so it outlives the Activity passed
     * in; every read shares it.
     */
    private static Context mCurCtx = null;

    public static boolean initialize(@NonNull Activity mGlobalActivityUpToDate) {// 初始化 系统相关
        // The Activity is stored on every call, even when the context is unchanged, so T always
        // holds the most recent one.
        T.mGlobalActivityUpToDate = mGlobalActivityUpToDate;
        // The comparison is by reference, so repeat calls from the same app log nothing new.
        if (mCurCtx != mGlobalActivityUpToDate.getApplicationContext()) {
            mCurCtx = mGlobalActivityUpToDate.getApplicationContext();
            IMLogger.d("initialize set ctx =  " + mCurCtx);
        }
        IMLogger.d("config initialize success");
        return true;
    }

    public static boolean isInit() {
        return mCurCtx != null;
    }

    // meta data
    public static String getOrMetaData(String ussdkId, String key) {
        return T.ckIsEmpty("") ? T.Meta.readFromApplication(mCurCtx, key, "") : "";
    }

    public static String getOrMetaData(String ussdkId, String key, String default_) {
        // default_ is passed to the meta-data lookup on one branch and returned as-is on the
        // other.
        return T.ckIsEmpty("") ? T.Meta.readFromApplication(mCurCtx, key, default_) : default_;
    }

    public static int getOrMetaData(String ussdkId, String key, int default_) {
        if (T.ckIsEmpty(""))
            default_ = T
                    .Meta
                    .readFromApplication(mCurCtx, key, default_);
        else {
            try {
                default_ = Integer.valueOf("");
            } catch (NumberFormatException e) {
                // On a parse failure the message is logged and default_ is returned unchanged.
                IMLogger.e("getOrMetaData()", e.getMessage());
            }
        }
        return default_;
    }

    public static boolean getOrMetaData(String ussdkId, String key, boolean default_) {
        return T.ckIsEmpty("") ? T.Meta.readFromApplication(mCurCtx, key, default_) : Boolean.valueOf("");
    }
}
