/*
 * Entry point a red packet was claimed from, with the integer value getValue returns for each of
 * its two constants.
 */
package com.tencent.tmes.biz.redpacket.bean;

/**
 * 领取红包入口
 */
public enum HongbaoEnterType {

    /**
     * 从启光红包按钮入口进入
     */
    kRandomList(1),

    /**
     * 从最终TOP1红包入口进入
     */
    kFinalTopList(2);

    private final int value;
    HongbaoEnterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
