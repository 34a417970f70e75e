/*
 * Integer codes 1 through 7 that name the categories of an activity promotion tab. They are
 * consecutive numbers, not separate bits, so test them with equality and never with masks.
 */
package com.tencent.tmes.biz.right.activitypanel.bean;

public class ActivityPromotionType {
    public static final int E_ACTIVITY_PROMOTION_TAB_NORMAL  = 0x01; //普通
    public static final int E_ACTIVITY_PROMOTION_TAB_HOT = 0x02; //热门
    public static final int E_ACTIVITY_PROMOTION_TAB_NOTICE = 0x03;  //通知
    public static final int E_ACTIVITY_PROMOTION_TAB_LIMIT_TIME = 0x04; //限时
    public static final int E_ACTIVITY_PROMOTION_TAB_BENEFIT = 0x05; //福利
    public static final int E_ACTIVITY_PROMOTION_TAB_RECOMMEND = 0x06;  //推荐活动
    public static final int E_ACTIVITY_PROMOTION_TAB_PUBLIC = 0x07; //公共小活动
}
