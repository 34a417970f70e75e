package com.tencent.tmes.memory;

import android.content.Context;

import com.tencent.tmes.biz.room.Globals;

/** Lets go of what the room held when it is left. */
public class PluginExitReleaseMangner {
    public static void release(Context context, String roomId) {
        LivePlugin.getInstance().unInit();
        Globals.destory();
    }
}
