package com.tencent.tga.livesdk;

import com.unity3d.player.UnityPlayer;

/** The game's side of the plugin's answers that arrive through ServerProcessService. */
public class TGAPluginManager {
    /** Sends {"type":n} to the game object named in the account the plugin was started with. */
    public static void callUnity(int type) {
        PluginAccountBean bean = TGAPluginManagerUtil.getManager().mPluginAccountBean;
        UnityPlayer.UnitySendMessage(bean.gameObjName, bean.gameMethod, "{\"type\":" + type + "}");
    }
}
