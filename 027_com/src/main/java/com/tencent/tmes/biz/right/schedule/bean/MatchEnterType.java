/*
 * Defines three int constants, 1 to 3, for the routes into a match.
 */
package com.tencent.tmes.biz.right.schedule.bean;

// 赛事进入类型
public class MatchEnterType {
    public static final int MspeedNormal = 1; // 普通入口
    public static final int MspeedSubscribeLayer = 2; // 订阅浮层入口
    public static final int MspeedOperatePush = 3; // 运营推送入口
}
