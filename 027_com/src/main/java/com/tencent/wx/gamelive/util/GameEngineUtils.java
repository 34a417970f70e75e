/*
 * Returns the running game's Activity by calling the chosen engine's static accessor through
 * reflection, so the class compiles without any engine library present.
 */
package com.tencent.wx.gamelive.util;

import android.app.Activity;

import com.tencent.wx.gamelive.WXGameLive;

/** Finds the game's Activity through the engine's own static accessor (by name: only one engine is linked). */
public class GameEngineUtils {
    public static Activity getActivity(int gameEngine) {
        try {
            switch (gameEngine) {
                case WXGameLive.GMAE_ENGINE_TYPE_COCOS:
                    return (Activity) Class.forName("org.cocos2dx.lib.Cocos2dxActivity").getMethod("getContext").invoke(null);
                case WXGameLive.GMAE_ENGINE_TYPE_UE:
                    return (Activity) Class.forName("com.epicgames.ue4.GameActivity").getMethod("Get").invoke(null);
                default:
                    // Any engine code other than the two above is treated as Unity.
                    return (Activity) Class.forName("com.unity3d.player.UnityPlayer").getField("currentActivity").get(null);
            }
        } catch (ReflectiveOperationException e) {
            // An absent class, method or field yields null.
            return null;
        }
    }
}
