package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Head of every response package: the server's result and the device's GUID (tags 0-1).
 */
public class RspHead extends JceStruct {
    public int iRet = 0;
    public String guid = "";

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(iRet, 0);
        if (guid != null) {
            out.write(guid, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        iRet = in.read(iRet, 0, false);
        guid = in.read(guid, 1, false);
    }
}
