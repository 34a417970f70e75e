/*
 * Tracks the host's live activities in a static stack of weak references and tells the host to
 * quit once the last one is destroyed. onCreate pushes an activity and resets the exit type to
 * normal; onDestroyed removes it and, if the stack is then empty, sends a quitCallBack command
 * carrying the current sdkType. setSdkType only affects that callback if called after the last
 * onCreate, since onCreate overwrites it.
 */
package com.tencent.tmes.framework.common;

import android.app.Activity;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public class LifecycleTaskManager {
    private static final String TAG = "LifecycleTaskManager";

    public static final String EXIT_NORMAL = "1";
    public static final String EXIT_TEENAGER = "3";

    /**
     * Weak references keep the stack from holding activities alive; an entry whose activity was
     * already collected is skipped by removeActivity, stays in the stack and still counts toward
     * its size.
     */
    private static final Stack<WeakReference<Activity>> mActivityTask = new Stack<>();
    private static String sdkType = "1";

    public static void onCreate(Activity activity) {
        if (activity == null || activity.getClass() == null) {
            TMELog.e(TAG, "activity null");
            return;
        }
        TMELog.i(TAG, "onCreate is called:" + activity.getClass().getName() + "，mActivityTaskSize：" + mActivityTask.size());
        addActivity(activity);
        sdkType = EXIT_NORMAL;
    }

    public static void onDestroyed(Activity activity) {
        if (activity == null || activity.getClass() == null) {
            TMELog.e(TAG, "activity null");
            return;
        }
        TMELog.i(TAG, "onDestroyed is called:" + activity.getClass().getName() + ",hasCode:" + activity.hashCode());
        removeActivity(activity);
        release(activity.getClass().getName());
    }

    private static void addActivity(Activity activity) {
        WeakReference<Activity> ww = new WeakReference<>(activity);
        mActivityTask.push(ww);
        TMELog.d(TAG,"addActivity StackSize:" + mActivityTask.size() + ",addActivityHashCode:" + activity.hashCode());
    }

    /**
     * Matches by hashCode rather than identity and removes every entry with that hash, using the
     * iterator so removal during the loop is allowed.
     */
    private static void removeActivity(Activity activity) {
        Activity weakAcitivityObj;
        for (Iterator<WeakReference<Activity>> iterator = mActivityTask.iterator(); iterator.hasNext(); ) {
            weakAcitivityObj = iterator.next().get();
            if (weakAcitivityObj != null) {
                TMELog.d(TAG, "removeActivity weakActHashCode:" + weakAcitivityObj.hashCode() + ",removeActivityHashCode:" + activity.hashCode());
                if (weakAcitivityObj.hashCode() == activity.hashCode()) {
                    iterator.remove();
                }
            }
        }
        TMELog.d(TAG, "removeActivity StackSize:" + mActivityTask.size() + ",removeActivityHashCode:" + activity.hashCode());
    }

    public static void setSdkType(String type) {
        sdkType = type;
    }

    private static void release(String activityName) {
        // notify the host once the last activity is gone
        if(mActivityTask.size() == 0) {
            Map<String, Object> args = new HashMap<>();
            args.put("sdkType", sdkType);
            try {
                // Any failure from the host command, Errors included, is caught and printed, so
                // onDestroyed doesn't fail because of it.
                PluginCommandCenter.sendCommandCallbackToHost("quitCallBack", 0, args);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
