package com.tencent.tmes.net.bean;

import java.util.ArrayList;
import java.util.List;

/** Answer to a long-connection login, hello or logout. */
public class LongConnectRspBean {
    public int result;
    public int helloTimeSpan;
    public String errMsg;
    public List<Integer> connSvrIp = new ArrayList<>();
}
