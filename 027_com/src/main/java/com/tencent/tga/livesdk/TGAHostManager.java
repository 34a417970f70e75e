/*
 * Routes the live plugin's calls to the game. With Configs.isProcess false, callHost and
 * callGameCommonFun go straight to UnityPlayer and GameFunUtils. Otherwise init binds
 * ServerProcessService and keeps its wrapped binder in a static field that both calls read. A call
 * made before the connection arrives, or after it drops, is logged and dropped, or answered with
 * "".
 */
package com.tencent.tga.livesdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.loopj.android.tgahttp.Configs.Configs;
import com.ryg.utils.LOG;
import com.tencent.tga.livesdk.service.server.GameFunUtils;
import com.tencent.tga.livesdk.service.server.ServerProcessService;
import com.tencent.tga.livesdk.service.server.SpsController;
import com.unity3d.player.UnityPlayer;

/**
 * Hands the plugin's answers and requests to the game: directly when the plugin runs in the game's
 * process, otherwise (Configs.isProcess) through the binder of ServerProcessService there.
 */
public class TGAHostManager {
    private static final String TAG = "TGAHostManager";
    private static Context context;
    private static SpsController server;

    public static void init(Context ctx) {
        // The application context is stored before the early return, so it is kept even when
        // nothing is bound, and it does not hold the caller's activity.
        context = ctx.getApplicationContext();
        // A second init while connected, or any init when the plugin shares the game's process,
        // binds nothing.
        if (server != null || !Configs.isProcess) {
            return;
        }
        context.bindService(new Intent(context, ServerProcessService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // server stays null until this runs, and onServiceDisconnected clears it again, so
                // every caller checks it first.
                server = binder == null ? null : ServerProcessService.wrapBinder(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                server = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /** Sends {"type":n} to the game object the account names. */
    public static void callHost(Context ctx, int type, PluginAccountBean bean) {
        // For type 3 the message is {"type":3}.
        String info = "{\"type\":" + type + "}";
        if (!Configs.isProcess) {
            UnityPlayer.UnitySendMessage(bean.gameObjName, bean.gameMethod, info);
            return;
        }
        try {
            // Between bindService and onServiceConnected server is still null, so an early call
            // only logs the dropped message.
            if (server != null) {
                server.callHost(bean.accountType, info);
            } else {
                LOG.e(TAG, "no host connection, dropped " + info);
            }
        } catch (RemoteException e) {
            LOG.e(TAG, "callHost error : " + e.getMessage());
        }
    }

    /** The game function's answer; "" when it could not be asked. */
    public static String callGameCommonFun(int type, String info, byte[] data) {
        if (!Configs.isProcess) {
            return GameFunUtils.callGameCommonFun(UnityPlayer.currentActivity, type, info, data);
        }
        try {
            // A null server and a failed remote call both give "", so callers cannot tell these
            // cases apart.
            return server == null ? "" : server.callGameCommonFun(type, info, data);
        } catch (RemoteException e) {
            LOG.e(TAG, "callGameCommonFun error : " + e.getMessage());
            return "";
        }
    }
}
