/*
 * Serialises a game login state under tags 0 through 6. logintype and enc are always written. Each
 * string is written only when it is not null. readFrom reads every tag as optional, so a missing
 * tag keeps the field's current value, "" or 0 for a new instance.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The game's login state, sent serialised inside Ticket (tags 0-6).
 */
public class MsdkBackstageTicket extends JceStruct {
    public String appid = "";
    public String openid = "";
    public String accesstoken = "";
    public int logintype = 0;
    public int enc = 0;
    public String sig = "";
    public String timestamp = "";

    @Override
    public void writeTo(JceOutputStream out) {
        if (appid != null) {
            out.write(appid, 0);
        }
        if (openid != null) {
            out.write(openid, 1);
        }
        if (accesstoken != null) {
            out.write(accesstoken, 2);
        }
        out.write(logintype, 3);
        out.write(enc, 4);
        if (sig != null) {
            out.write(sig, 5);
        }
        if (timestamp != null) {
            out.write(timestamp, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        appid = in.read(appid, 0, false);
        openid = in.read(openid, 1, false);
        accesstoken = in.read(accesstoken, 2, false);
        logintype = in.read(logintype, 3, false);
        enc = in.read(enc, 4, false);
        sig = in.read(sig, 5, false);
        timestamp = in.read(timestamp, 6, false);
    }
}
