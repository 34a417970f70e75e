/*
 * Integer codes matching the 0 and 1 values described for BoxBean.recv_state.
 */
package com.tencent.tmes.biz.right.gift.bean;

public interface GiftItemState {
    int STATE_RECEVIEING = 0;
    int STATE_RECEVIED = 1;
}
