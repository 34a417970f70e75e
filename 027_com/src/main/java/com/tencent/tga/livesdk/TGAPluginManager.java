package com.tencent.tga.livesdk;

import com.unity3d.player.UnityPlayer;

/** The game's side of the plugin's answers that arrive through ServerProcessService. */
public class TGAPluginManager {
    /** Sends {"type":n} to the game object named in the account the game started the plugin with. */
    public static void callUnity(int type) {
        PluginAccountBean bean = TGAPluginManagerNew.sAccount;
        UnityPlayer.UnitySendMessage(bean.gameObjName, bean.gameMethod, "{\"type\":" + type + "}");
    }
}
