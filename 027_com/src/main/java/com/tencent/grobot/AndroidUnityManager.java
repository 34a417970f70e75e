package com.tencent.grobot;

import android.app.Activity;
import android.view.ViewGroup;

import com.tencent.grobot.ui.MainView;
import com.unity3d.player.UnityPlayer;

/**
 * The calls between the game and the robot: the game opens the chat, the chat tells the game when
 * it closes and hands it the game links of answers.
 */
public class AndroidUnityManager {
    /** The game object that hears the robot. */
    public static final String UNITY_OBJECT = "GRobotManager";

    /**
     * The game's call: opens the chat screen over the activity. params is the game's JSON (see
     * GameParameters). A chat that is already open stays as it is.
     */
    public static void OpenGRobot(final Activity activity, final String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GRobotApplication application = GRobotApplication.getInstance();
                if (!application.isBackground()) {
                    return;
                }
                application.init(activity, new GameParameters(params));
                application.setBackground(false);
                activity.addContentView(new MainView(activity),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    public static void OnGRobotClose() {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, "OnGRobotClose", "");
    }

    public static void sendMessageToUnity(String message) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, "OnGRobotMessage", message == null ? "" : message);
    }
}
