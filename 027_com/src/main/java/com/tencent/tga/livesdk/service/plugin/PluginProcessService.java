/*
 * A bound Service that exposes the plugin manager through Binder. onBind returns a PpsBinder
 * wrapping this service, whose transactions land in the public methods here. Each of those methods
 * forwards to the manager singleton from TGAPluginManagerUtil.getManager(). Clients turn the
 * IBinder they receive into a PpsController with wrapBinder, and the lifecycle overrides only log.
 */
package com.tencent.tga.livesdk.service.plugin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.tga.livesdk.TGAPluginManagerUtil;

public class PluginProcessService extends Service{
    private static final String TAG = "PluginProcessService";

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind...");
        return new PpsBinder(this);
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate...");
        super.onCreate();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG, "onUnbind...");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy...");
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        Log.e(TAG, "onRebind...");
        super.onRebind(intent);
    }


    public void init(String info) {
        Log.e(TAG, "init..." + info);
        // Passes the application context, not the service itself, to the manager.
        TGAPluginManagerUtil.getManager().init(info, getApplicationContext());
    }

    public void firePlugin(String info, int position) {
        Log.e(TAG, "firePlugin..." + info);
        TGAPluginManagerUtil.getManager().firePlugin(info, position);
    }

    public boolean available(int postition) {
        Log.e(TAG, "firePlugin..." + postition);
        return TGAPluginManagerUtil.getManager().available(postition);
    }

    /**
     * initPlayInfo, updateStartParams and callPluginMidasBack always return true. A failure shows
     * up only as an exception, which PpsBinder turns into a failure status.
     */
    public boolean initPlayInfo(String jsonString) {
        Log.e(TAG, "initPlayInfo...");
        TGAPluginManagerUtil.getManager().initPlayInfo(jsonString);
        return true;
    }

    public boolean updateStartParams(String param) {
        Log.e(TAG, "updateStartParams...");
        TGAPluginManagerUtil.getManager().updateStartParams(param);
        return true;
    }

    public boolean callPluginMidasBack(String jsonString) {
        Log.e(TAG, "callPluginMidasBack...");
        TGAPluginManagerUtil.getManager().callPluginMidasBack(jsonString);
        return true;
    }

    public static PpsController wrapBinder(IBinder ppsBinder) {
        return new PpsController(ppsBinder);
    }


}
