// Shell until the room panels issue lands: the cheer gifts.
package com.tencent.tmes.biz.paygift.view;

import android.widget.PopupWindow;

import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.right.chat.ChatView;

public class PopSupportView extends PopupWindow {
    public PopSupportView(ChatView context, int iShowType, MatchItem item, boolean isMacthRunning, boolean isFromRedPacket, String source) {
        super(context.getContext());
    }

    public void hideFirstChargeEntranceIcon() {
    }

    public void initDatas(int currentTab, MatchItem item, boolean isFirstCharge, boolean isFirstGift, String skuCode) {
    }

    public void refreshBalance() {
    }

    public long getBalance() {
        return 0;
    }

    public void updateFirstChageStatus() {
    }
}
