/*
 * Process-wide cache, reached through g(), for the last treasure-box list response and for box
 * claim states keyed by box id. The list proxy stores the raw JSON and the parsed bean here, and
 * the list view writes claim states when a box is received. clear() resets all three values to
 * their initial state.
 */
package com.tencent.tmes.biz.right.gift.presenter;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * @Description: 宝箱列表数据与各宝箱领取状态的缓存
 **/
public class TreasureBoxStateRecorder {
    private static TreasureBoxStateRecorder instance;

    private String treasureBoxCacheData = "";

    private GiftItemBean mGiftItemBean = null;

    /**
     * key:boxid，value:领取状态
     */
    private HashMap<String, Integer> boxStateMap = new HashMap<>();

    private TreasureBoxStateRecorder() {
    }

    public static synchronized TreasureBoxStateRecorder g(){
        if (instance == null) instance = new TreasureBoxStateRecorder();
        return instance;
    }

    /**
     * Empty or null ids are ignored; a repeated id overwrites the earlier state.
     */
    public void updateBoxState(String boxId, int state) {
        if (TextUtils.isEmpty(boxId)) return ;

        boxStateMap.put(boxId, state);
    }

    public void updateTreasureReqeustJsonData(String jsonData, GiftItemBean giftItemBean) {
        this.treasureBoxCacheData = jsonData;
        this.mGiftItemBean = giftItemBean;
    }


    public String getTreasureReqeustJsonData() {
        return this.treasureBoxCacheData;
    }

    public GiftItemBean getGiftItemBean() {
        return this.mGiftItemBean;
    }

    /**
     * Falls back to defaultState when the id is empty or was never recorded.
     */
    public int getBoxState(String boxId, int defaultState) {
        if (TextUtils.isEmpty(boxId)) return defaultState;

        if (boxStateMap.containsKey(boxId)) {
            return boxStateMap.get(boxId);
        } else {
            return defaultState;
        }
    }

    public void clear() {
        this.treasureBoxCacheData = "";
        this.boxStateMap.clear();
        this.mGiftItemBean = null;
    }

}
