package com.tencent.tga.livesdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.ryg.utils.LOG;
import com.tencent.tga.livesdk.service.plugin.PluginProcessService;
import com.tencent.tga.livesdk.service.plugin.PpsController;

/**
 * The game's side of the live plugin that runs in its own process: each call goes to the binder of
 * PluginProcessService there; the plugin's answers come back through ServerProcessService.
 */
public class TGAPluginManagerNew {
    private static final String TAG = "TGAPluginManagerNew";
    private static PpsController sPlugin;
    /** The game object and method that the plugin's answers go to. */
    static PluginAccountBean sAccount;

    /** Binds the plugin process's service and starts the plugin there with the game's account. */
    public static void init(final String info, Context activity) {
        sAccount = new PluginAccountBean();
        TGAPluginTool.initAccountData(sAccount, info, activity);
        Context context = activity.getApplicationContext();
        context.bindService(new Intent(context, PluginProcessService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                sPlugin = PluginProcessService.wrapBinder(binder);
                try {
                    sPlugin.init(info);
                } catch (Exception e) {
                    LOG.e(TAG, "init error : " + e.getMessage());
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                sPlugin = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public static boolean available(int position) {
        try {
            return plugin().available(position);
        } catch (Exception e) {
            LOG.e(TAG, "available error : " + e.getMessage());
            return false;
        }
    }

    public static boolean firePlugin(String token, int position) {
        try {
            plugin().firePlugin(token, position);
            return true;
        } catch (Exception e) {
            LOG.e(TAG, "firePlugin error : " + e.getMessage());
            return false;
        }
    }

    public static void initPlayInfo(String info) {
        try {
            plugin().initPlayInfo(info);
        } catch (Exception e) {
            LOG.e(TAG, "initPlayInfo error : " + e.getMessage());
        }
    }

    public static void updateStartParams(String info) {
        try {
            plugin().updateStartParams(info);
        } catch (Exception e) {
            LOG.e(TAG, "updateStartParams error : " + e.getMessage());
        }
    }

    /** The game's payment answer, for the plugin's screen. */
    public static void callPluginMidasBack(String info) {
        try {
            plugin().callPluginMidasBack(info);
        } catch (Exception e) {
            LOG.e(TAG, "callPluginMidasBack error : " + e.getMessage());
        }
    }

    private static PpsController plugin() throws RemoteException {
        if (sPlugin == null) {
            throw new RemoteException("the plugin service is not bound");
        }
        return sPlugin;
    }
}
