/*
 * Serialises the request head. seq and encodingType are always written. ticket and the strings are
 * written only when they are not null, so a ticket left null is simply absent. readFrom reads each
 * tag as optional, and ticket is read through cache_ticket, which gives the type of tag 1.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Head of every request package (tags 0-5).
 */
public class ReqHead extends JceStruct {
    private static final Ticket cache_ticket = new Ticket();

    public int seq = 0;
    public Ticket ticket = null;
    public int encodingType = 0;
    public String deviceInfo = "";
    public String guid = "";
    public String version = "";

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(seq, 0);
        if (ticket != null) {
            out.write(ticket, 1);
        }
        out.write(encodingType, 2);
        if (deviceInfo != null) {
            out.write(deviceInfo, 3);
        }
        if (guid != null) {
            out.write(guid, 4);
        }
        if (version != null) {
            out.write(version, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        seq = in.read(seq, 0, false);
        ticket = (Ticket) in.read(cache_ticket, 1, false);
        encodingType = in.read(encodingType, 2, false);
        deviceInfo = in.read(deviceInfo, 3, false);
        guid = in.read(guid, 4, false);
        version = in.read(version, 5, false);
    }
}
