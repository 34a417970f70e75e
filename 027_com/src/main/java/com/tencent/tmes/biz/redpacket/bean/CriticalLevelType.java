/*
 * Integer levels a red-packet win can have: none, small or big.
 */
package com.tencent.tmes.biz.redpacket.bean;

public class CriticalLevelType {

    // 非洲神牌
    public static final int kNoCritical = 0;

    // 小中彩红包
    public static final int kSmallCritical = 1;

    // 超大中彩红包
    public static final int kBigCritical = 2;

}
