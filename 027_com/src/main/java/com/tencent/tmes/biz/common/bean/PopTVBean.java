/*
 * Plain holder for the start-broadcast popup's on/off flag, entry config and cooldown.
 */
package com.tencent.tmes.biz.common.bean;

public class PopTVBean {
    private static final String TAG = "PopTVBean";

    //开播弹窗开关是否打开
    public boolean isPopTvOpen = false;

    //开播弹窗入口配置
    public String mPopTVCfgStr = "";

    //开播弹窗cd 时间
    public int cdPeriod = 0;

}
