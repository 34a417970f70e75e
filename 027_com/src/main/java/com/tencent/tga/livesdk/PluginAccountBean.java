/*
 * A plain holder of public fields with no logic. It carries identity and login values, game
 * version strings, player profile values and start parameters. It also holds the server's
 * ConfigRsp together with the pop-window flag and its parameters.
 */
package com.tencent.tga.livesdk;

import com.tencent.tga.livesdk.update.bean.ConfigRsp;
import com.tencent.tga.livesdk.update.proxy.PopWindowProxy;

/** The game's account and start data, and the live configuration the server sent for it. */
public class PluginAccountBean {
    public String appid;
    public String token;
    public int accountType;
    public String areaid;
    public String openid;
    public String nikeName;
    public String avatarUrl;
    public String gameVersion;
    public String unityVersion;
    public String gameUid;
    public String gameObjName;
    public String gameMethod;
    public int userLevel;
    public int gender;
    public String partition;
    public String gamePluginPath;
    public String playInfo;
    public String startParam;
    public int position;
    public String mMatchType;
    public ConfigRsp configInfo;
    public boolean isPopTvOpen;
    public PopWindowProxy.Param popwindowParam;
}
