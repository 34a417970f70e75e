/*
 * Mutable holder for one ranking row: a position, a nickname and a prize count.
 */
package com.tencent.tmes.biz.redpacket.bean;

public class RedpacketBean {

    public int ranking;
    public String nickName;
    public int prizeNum;

    public RedpacketBean(int ranking, String nickName, int prizeNum) {
        this.ranking = ranking;
        this.nickName = nickName;
        this.prizeNum = prizeNum;
    }
}
