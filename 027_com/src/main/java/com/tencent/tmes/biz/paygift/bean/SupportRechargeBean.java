/*
 * Plain holder for four recharge-option values, each with a getter and a setter. There is no
 * constructor, so the ints start at 0 and sGameMoney at null until set.
 */
package com.tencent.tmes.biz.paygift.bean;

public class SupportRechargeBean {

    int iMoneyImageid;
    String sGameMoney;
    int iGameMoney;
    int iCostRmb;

    public int getiGameMoney() {
        return iGameMoney;
    }

    public void setiGameMoney(int iGameMoney) {
        this.iGameMoney = iGameMoney;
    }

    public String getsGameMoney() {
        return sGameMoney;
    }

    public void setsGameMoney(String sGameMoney) {
        this.sGameMoney = sGameMoney;
    }

    public int getiMoneyImageid() {
        return iMoneyImageid;
    }

    public void setiMoneyImageid(int iMoneyImageid) {
        this.iMoneyImageid = iMoneyImageid;
    }

    public int getiCostRmb() {
        return iCostRmb;
    }

    public void setiCostRmb(int iCostRmb) {
        this.iCostRmb = iCostRmb;
    }

}
