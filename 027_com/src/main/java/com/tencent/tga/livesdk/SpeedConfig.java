package com.tencent.tga.livesdk;

import com.loopj.android.tgahttp.Configs.Configs;

/** The racing game's identity in the live plugin's requests. */
public class SpeedConfig {
    public static void initConfig() {
        Configs.GAME_ID = "speedm";
        Configs.CLIENT_TYPE = 2;
        Configs.HTTP_KEY = System.getProperty("live.http.key", "");
    }
}
