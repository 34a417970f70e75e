/*
 * Plain holder for one award's picture and tip text, filled from the award entries of the box list
 * response.
 */
package com.tencent.tmes.biz.right.gift.proxy;

/**
 * 奖品条目信息
 **/
public class AwardItem {
    /**
     * 奖励图标
     */
    public String awardPic;

    /**
     * 奖励描述
     */
    public String awardTip;

    @Override
    public String toString() {
        return "AwardItem{" +
                "awardPic='" + awardPic + '\'' +
                ", awardTip='" + awardTip + '\'' +
                '}';
    }
}
