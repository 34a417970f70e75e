/*
 * Integer codes for the three kinds of red packet, each a constant.
 */
package com.tencent.tmes.biz.redpacket.bean;

public class HongBaoType {

    //卖家券红包
    public static final int HONGBAO_TYPE_S_QUAN      = 1;
    //主位B的现金红包
    public static final int HONGBAO_TYPE_ZHUWEI_B = 2;
    //ams礼包红包
    public static final int HONGBAO_TYPE_AMS_PKG     = 3;

}
