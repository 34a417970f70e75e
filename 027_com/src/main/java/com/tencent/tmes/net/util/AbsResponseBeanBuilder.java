/*
 * One parser per process sits in a static slot, null until setInstance runs; the subclass decodes
 * received bytes into the net beans or, through parseFrom, into the class named by the string.
 */
package com.tencent.tmes.net.util;

import com.tencent.tmes.net.bean.CSHeadBean;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.net.bean.LongConnectRspBean;
import com.tencent.tmes.net.bean.PushNotifyBean;

/**
 * Reads the long connection's replies into beans; the protocol build installs its subclass.
 */
public abstract class AbsResponseBeanBuilder {
    private static AbsResponseBeanBuilder instance;

    public static AbsResponseBeanBuilder getInstance() {
        return instance;
    }

    public static void setInstance(AbsResponseBeanBuilder builder) {
        instance = builder;
    }

    public abstract LongConnectRspBean parseLongConnectRspBean(byte[] bytes);

    public abstract CSHeadBean parseCSHeadBean(byte[] bytes);

    public abstract PushNotifyBean parsePushNotifyBean(byte[] bytes);

    public abstract ExpressMsgBean parseExpressMsgBean(byte[] bytes);

    public abstract Object parseFrom(byte[] bytes, String className);

    /**
     * Unboxes an optional decoded field: getInt(null, 0) gives 0 and getInt(7, 0) gives 7.
     */
    protected static int getInt(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }
}
