/*
 * Int codes for a subscribe operation (1) and a cancel operation (2).
 */
package com.tencent.tmes.biz.right.schedule.bean;

public class MatchSubscribeOperationType {
    public static final int SUB_OP_TYPE_SUBSCRIBE = 1; // 订阅
    public static final int SUB_OP_TYPE_CANCEL = 2; // 取消订阅
}
