package com.tencent.grobot;

import android.content.Context;
import android.net.Uri;

/**
 * The robot's state in the game's process: the application context, the game's parameters and
 * whether the chat screen is closed (in the background).
 */
public class GRobotApplication {
    private static volatile GRobotApplication instance;
    private static Context context;

    private GameParameters gameParam;
    private boolean background = true;

    public static GRobotApplication getInstance() {
        if (instance == null) {
            synchronized (GRobotApplication.class) {
                if (instance == null) {
                    instance = new GRobotApplication();
                }
            }
        }
        return instance;
    }

    /** The application context, once init has run. */
    public static Context self() {
        return context;
    }

    public void init(Context ctx, GameParameters parameters) {
        context = ctx.getApplicationContext();
        gameParam = parameters;
    }

    public GameParameters getGameParam() {
        return gameParam;
    }

    public boolean isDebug() {
        return gameParam != null && gameParam.debugLog == 1;
    }

    public String getHeaderUrlStr() {
        return gameParam != null ? gameParam.headerUrlStr : "";
    }

    public String getOpenId() {
        return gameParam != null ? gameParam.openid : "";
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    /** The user's query parameters for the help desk's pages. */
    public String getTipSuffix() {
        GameParameters p = gameParam != null ? gameParam : new GameParameters(null);
        return "gameId=" + Uri.encode(p.gameId) + "&appid=" + Uri.encode(p.appid) + "&openid=" + Uri.encode(p.openid)
                + "&areaId=" + p.areaId + "&platId=" + p.platId + "&partitionId=" + Uri.encode(p.partitionId)
                + "&roleId=" + Uri.encode(p.roleId);
    }
}
