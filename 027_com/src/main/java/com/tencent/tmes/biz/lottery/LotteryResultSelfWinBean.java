/*
 * Pairs one gift's id, url, type and name with a single LotteryResultRsp.LotteryUserInfoBean. It
 * is the one-user counterpart of LotteryResultBean, which holds a list of users. Every field can
 * be changed through its setter after construction, and the constructor keeps the user bean it is
 * given rather than copying it.
 */
package com.tencent.tmes.biz.lottery;

public class LotteryResultSelfWinBean {
    /**
     * Parameters follow LotteryResultBean's order, with the single user bean in place of the user
     * list.
     */
    public LotteryResultSelfWinBean(String giftid, String gift_url, int gift_type, LotteryResultRsp.LotteryUserInfoBean lotteryUserInfoBean, String gift_name) {
        this.giftid = giftid;
        this.gift_url = gift_url;
        this.gift_type = gift_type;
        this.lotteryUserInfoBean = lotteryUserInfoBean;
        this.gift_name = gift_name;
    }

    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public int getGift_type() {
        return gift_type;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public LotteryResultRsp.LotteryUserInfoBean getLotteryUserInfoBean() {
        return lotteryUserInfoBean;
    }

    public void setLotteryUserInfoBean(LotteryResultRsp.LotteryUserInfoBean lotteryUserInfoBean) {
        this.lotteryUserInfoBean = lotteryUserInfoBean;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    private String giftid;
    private String gift_url;
    private int gift_type;
    private LotteryResultRsp.LotteryUserInfoBean lotteryUserInfoBean;
    private String gift_name;
}
