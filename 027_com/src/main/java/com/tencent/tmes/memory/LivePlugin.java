package com.tencent.tmes.memory;

import android.content.Context;

import com.tencent.tmes.biz.room.TGAPlayerManager;

/** Starts the video player SDK once per room or popup and lets it go when they close. */
public class LivePlugin {
    /** The player platform the room registers as, with its source tag and key. */
    private static final int PLATFORM_ID = 1;
    private static final String SDT_FROM = "live";
    private static final String APP_KEY = "";
    private static final LivePlugin INSTANCE = new LivePlugin();
    private boolean playerReady;

    public static LivePlugin getInstance() {
        return INSTANCE;
    }

    public synchronized void initTXPlayerSdk(Context context) {
        if (playerReady) {
            return;
        }
        TGAPlayerManager.initPlayer(context, PLATFORM_ID, SDT_FROM, APP_KEY);
        playerReady = true;
    }

    public synchronized void unInit() {
        playerReady = false;
    }
}
