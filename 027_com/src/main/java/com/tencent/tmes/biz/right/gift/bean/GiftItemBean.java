/*
 * Holds one gift box's display text and images, claim state and time, level, and its award list,
 * which starts empty rather than null.
 */
package com.tencent.tmes.biz.right.gift.bean;

import com.tencent.tmes.biz.right.gift.proxy.AwardItem;

import java.util.ArrayList;
import java.util.List;

// 一次领取的礼盒信息
public class GiftItemBean {
    public String boxid;
    public String name;
    public String thumb;
    public String pic_url;
    public String tip;
    public int recv_state;
    public int recv_time;
    public int level;
    
    public List<AwardItem> award_list = new ArrayList<AwardItem>();
}
