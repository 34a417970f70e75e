package com.tencent.tmes.net.bean;

/** One downlink message of the long connection. */
public class ExpressMsgBean {
    public int businessType;
    public String title;
    public byte[] content;
    public int msgSeq = -1;
    public String roomId;
}
