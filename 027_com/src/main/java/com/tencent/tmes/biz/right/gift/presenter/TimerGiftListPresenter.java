/*
 * Shows what happens when a box in the timed gift list is tapped, and shows the result after a box
 * is received. Touches on list items are handled only when the finger lifts. A box the item
 * reports as due sends a receive request through the model, which is created lazily with this
 * presenter. Any other box opens a small drop-down tip. The two popup fields hold at most one tip
 * and one result pop. Each show method hides the previous popup before building a new one.
 */
package com.tencent.tmes.biz.right.gift.presenter;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.tmes.biz.right.gift.GiftItemNew;
import com.tencent.tmes.biz.right.gift.GiftReceiveResultPopWindowView;
import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.biz.right.gift.model.TimerGiftListModel;
import com.tencent.tmes.biz.right.gift.proxy.AwardItem;
import com.tencent.tmes.biz.right.gift.view.TimerGiftListView;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.widget.view.BaseFrameLayoutPresenter;

import java.util.List;

/**
 * The box list's presenter: a tap on a due box asks to receive it, a tap on another shows its
 * prize tip; the receive result shows in its own pop.
 */
public class TimerGiftListPresenter extends BaseFrameLayoutPresenter<TimerGiftListView, TimerGiftListModel> implements View.OnClickListener {
    /**
     * The tip now showing, or null. It is replaced on every new tip and cleared by
     * hideTipPopWindow.
     */
    private PopupWindow mTipWindow;
    private PopupWindow mResultWindow;

    /**
     * Returns true for every event, so the item consumes all touches and gets no separate click.
     */
    public final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_UP acts, and only on a GiftItemNew while the view is attached. Down,
            // move and cancel events are swallowed with no effect.
            if (event.getAction() != MotionEvent.ACTION_UP || !(v instanceof GiftItemNew) || getView() == null) {
                return true;
            }
            GiftItemNew item = (GiftItemNew) v;
            BoxBean box = item.mData;
            // The item decides from the view's watch time whether its box can be received now.
            if (item.isReceiveable(getView().mWatchTime)) {
                // A second tap that the double-click helper flags sends no request, so the same
                // box is not requested twice in a row.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Sends the box id, the level and the server time last given to the list view.
                    getModel().reveive(box.boxid, box.level, getView().mSystemTime);
                }
            } else {
                showTipPopWindow(v, box);
            }
            return true;
        }
    };

    /**
     * Creates the model on first use with this presenter, then keeps returning the same instance.
     */
    @Override
    public TimerGiftListModel getModel() {
        if (model == null) {
            model = new TimerGiftListModel(this);
        }
        return model;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gift_list_close && getView() != null) {
            getView().close();
        }
    }

    private void showTipPopWindow(View anchor, BoxBean box) {
        // Dismisses any earlier tip first, so tapping box after box never stacks tips.
        hideTipPopWindow();
        View tip = View.inflate(anchor.getContext(), R.layout.tmes_gift_prize_info_view, null);
        ((TextView) tip.findViewById(R.id.mTvGiftFloatName)).setText(box.name);
        ((TextView) tip.findViewById(R.id.mTvGiftFloatTips)).setText(box.tip);
        ImageLoaderUitl.loadimage(box.thumb, (android.widget.ImageView) tip.findViewById(R.id.mIvGiftFloatPrize));
        // Not focusable, so key input stays with the list underneath.
        mTipWindow = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mTipWindow.setOutsideTouchable(true);
        // A transparent background. Together with outside touchable, this lets a touch outside the
        // tip dismiss it.
        mTipWindow.setBackgroundDrawable(new ColorDrawable(0));
        mTipWindow.showAsDropDown(anchor);
    }

    /**
     * Clears the field even when the tip is not showing, so a stale window is never reused.
     */
    public void hideTipPopWindow() {
        if (mTipWindow != null && mTipWindow.isShowing()) {
            mTipWindow.dismiss();
        }
        mTipWindow = null;
    }

    /**
     * Does nothing while the view is detached, because both the context and the anchor come from
     * the view.
     */
    public void showReciveResultTip(String boxId, List<AwardItem> awardItemList) {
        if (getView() == null) {
            return;
        }
        hideReciveResultWindow();
        GiftReceiveResultPopWindowView result = new GiftReceiveResultPopWindowView(getView().getContext());
        result.setData(awardItemList);
        // The pop's own close control dismisses it through the same hide method.
        result.setOnCloseListener(v -> hideReciveResultWindow());
        // Full screen and focusable, so the pop takes touches and keys until it is closed.
        mResultWindow = new PopupWindow(result, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A translucent black (alpha 0x99 of 0xFF, about 60%) that dims the room behind the
        // result.
        mResultWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
        mResultWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Also runs before each new result pop, so at most one is alive.
     */
    public void hideReciveResultWindow() {
        if (mResultWindow != null && mResultWindow.isShowing()) {
            mResultWindow.dismiss();
        }
        mResultWindow = null;
    }
}
