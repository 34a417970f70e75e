package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The login ticket of a request: its type and the serialised ticket (tags 0-1).
 */
public class Ticket extends JceStruct {
    public int loginType = 0;
    public byte[] ticket = null;

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(loginType, 0);
        if (ticket != null) {
            out.write(ticket, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        loginType = in.read(loginType, 0, false);
        ticket = in.read(new byte[0], 1, false);
    }
}
