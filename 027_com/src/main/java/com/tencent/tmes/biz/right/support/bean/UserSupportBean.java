/*
 * Plain holder for one user's support count, rank and nickname.
 */
package com.tencent.tmes.biz.right.support.bean;

public class UserSupportBean {

    public long supportNum;

    public int rank;

    public String nickName;
}
