/*
 * Holds one row of a prize list: a prize url, a prize name, a winner string and, optionally, the
 * list of winning users. The three-argument constructor leaves the user list null, so readers must
 * handle null until setLotteryUserInfoBeanList is called. The four-argument constructor stores the
 * given list itself. Fields have package access, so classes in this package can read or write them
 * without the accessors.
 */
package com.tencent.tmes.biz.lottery;

import java.util.List;

public class ResultListBean {
    public List<LotteryResultRsp.LotteryUserInfoBean> getLotteryUserInfoBeanList() {
        return lotteryUserInfoBeanList;
    }

    public void setLotteryUserInfoBeanList(List<LotteryResultRsp.LotteryUserInfoBean> lotteryUserInfoBeanList) {
        this.lotteryUserInfoBeanList = lotteryUserInfoBeanList;
    }

    public ResultListBean(String prize_url, String prize_name, String prize_winner) {
        this.prize_url = prize_url;
        this.prize_name = prize_name;
        this.prize_winner = prize_winner;
    }

    public ResultListBean(String prize_url, String prize_name, String prize_winner, List<LotteryResultRsp.LotteryUserInfoBean>  lotteryUserInfoBeanList) {
        this.prize_url = prize_url;
        this.prize_name = prize_name;
        this.prize_winner = prize_winner;
        this.lotteryUserInfoBeanList = lotteryUserInfoBeanList;
    }

    public String getPrize_url() {
        return prize_url;
    }

    public void setPrize_url(String prize_url) {
        this.prize_url = prize_url;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public String getPrize_winner() {
        return prize_winner;
    }

    public void setPrize_winner(String prize_winner) {
        this.prize_winner = prize_winner;
    }

    String prize_url;
    String prize_name;
    String prize_winner;
    List<LotteryResultRsp.LotteryUserInfoBean> lotteryUserInfoBeanList;
}
