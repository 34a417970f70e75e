/*
 * Wrapper that holds a list of BoxBean entries in box_list.
 */
package com.tencent.tmes.biz.right.gift.presenter;

import com.tencent.tmes.biz.right.gift.bean.BoxBean;

import java.util.ArrayList;

public class GiftItemBean {
    public      ArrayList<BoxBean> box_list;
}
