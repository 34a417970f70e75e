/*
 * Handles quit by finishing the activity last registered through setCurrentActivity and then
 * releasing tickets, always returning CODE_SUCCESS. The activity is held through a WeakReference
 * so this static field does not keep it alive. A collected or unset activity is simply skipped.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;

import com.tencent.tmes.framework.common.MSDKTickets;
import com.tencent.tmes.remote.cmd.ICommand;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;
import com.tencent.tmes.widget.view.TMEBaseActivity;

import java.lang.ref.WeakReference;

public class QuitCommand implements ICommand {

    private static WeakReference<TMEBaseActivity> currentActivity;

    @Override
    public int execute(Context context, String command, String json) {
        if(null != currentActivity) {
            TMEBaseActivity reactActivity = currentActivity.get();
            if (null != reactActivity) {
                reactActivity.finish();
            }
        }
        MSDKTickets.release();
        return PluginCommandCenter.CODE_SUCCESS;
    }

    public static void setCurrentActivity(TMEBaseActivity activity){
        if(activity == null){
            // Passing null clears the reference, so a later quit only releases tickets.
            currentActivity = null;
        }else{
            currentActivity = new WeakReference<>(activity);
        }
    }
}
