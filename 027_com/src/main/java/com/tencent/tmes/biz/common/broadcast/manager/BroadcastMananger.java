package com.tencent.tmes.biz.common.broadcast.manager;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.player.event.PlayViewEvent;

/**
 * The room's broadcast side: hands the room's listeners to the long connection and, when the
 * connection does not log in within the wait, loads the room without it.
 */
public class BroadcastMananger {
    private static final String TAG = "BroadcastMananger";
    static final long ONLINE_SERVER_CONNECT_TIMEOUT_MS = 3000;
    private static final BroadcastMananger INSTANCE = new BroadcastMananger();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connectTimeOut = new Runnable() {
        @Override
        public void run() {
            TMELog.i(TAG, "online server connect time out, loading the room without it");
            PlayViewEvent.init();
        }
    };

    public static BroadcastMananger getInstance() {
        return INSTANCE;
    }

    public void registerBroadcast() {
        PlayBroadcastMananger.getInstance().registerBroadcast();
    }

    public void unRegisterBroadcast() {
        PlayBroadcastMananger.getInstance().unRegisterBroadcast();
    }

    public void setOnlineServerConnectTimeOutTask() {
        handler.removeCallbacks(connectTimeOut);
        handler.postDelayed(connectTimeOut, ONLINE_SERVER_CONNECT_TIMEOUT_MS);
    }

    public void removeOnlineServerConnectTimeOutTask() {
        handler.removeCallbacks(connectTimeOut);
    }
}
