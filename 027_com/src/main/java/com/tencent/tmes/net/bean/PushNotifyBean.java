package com.tencent.tmes.net.bean;

import java.util.ArrayList;
import java.util.List;

/** A pushed packet: the encoded messages it carries. */
public class PushNotifyBean {
    public List<byte[]> body = new ArrayList<>();
}
