/*
 * Data for one treasure box: its display text and images, claim timing and state, level, id and
 * the award items it contains.
 */
package com.tencent.tmes.biz.right.gift.bean;

import com.tencent.tmes.biz.right.gift.proxy.AwardItem;

import java.util.ArrayList;
import java.util.List;

public class BoxBean {
    public String    name;                                       //宝箱名称
    public String    thumb;                                      //宝箱缩略图url
    public String    tip;                                        //宝箱描述
    public int       recv_time;                                  //剩余可领取时间，0则已可领取
    public int       recv_state;                                 //0：代表领取中，1：物品已在领取
    public int       level;                                      //宝箱等级
    public String    boxid;
    public String    pic_url;
    /**
     * Initialised to an empty list, so a new box has no awards rather than null.
     */
    public List<AwardItem> award_list = new ArrayList<AwardItem>();
}
