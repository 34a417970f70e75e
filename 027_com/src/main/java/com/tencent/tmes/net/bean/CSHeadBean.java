/*
 * Plain holder for a decoded packet head, returned by AbsResponseBeanBuilder.parseCSHeadBean; it
 * carries CSHead's fields, with byte arrays in place of ByteString.
 */
package com.tencent.tmes.net.bean;

/** Head of a long-connection packet. */
public class CSHeadBean {
    public int result;
    public String accountType;
    public String userId;
    public int clientType;
    public int clientVersion;
    public int command;
    public int subCmd;
    public int seq;
    public int headFlag;
    public byte[] lToken;
    public String area;
    public String partition;
    public String gameUid;
    public byte[] ext;
}
