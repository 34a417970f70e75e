/*
 * Draws one treasure-box tile whose look follows the box's receive time and receive state against
 * the watched seconds passed in. setmData binds a BoxBean, loads its picture and shows the locked
 * look. A caller then passes the current watch time to updateGift, which switches between
 * countdown, claimable and claimed looks. Every look first goes through clearData, and
 * isReceiveable answers the claimable question without touching the view.
 */
package com.tencent.tmes.biz.right.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;

public class GiftItemNew extends RelativeLayout {

    private ImageView mIvGiftItemBg;
    private ImageView mIvGiftItemPrize;
    private ImageView mIvGiftItemCover;
    private TextView mTvGiftItemRemainTime;
    private Context mContext;
    public BoxBean mData = new BoxBean();


    private int leftTime;
    private int minute;
    private int second;

    public GiftItemNew(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public GiftItemNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(
                R.layout.tmes_gift_item_view, this);
        mIvGiftItemBg = findViewById(R.id.mIvGiftItemBg);
        mIvGiftItemPrize = findViewById(R.id.mIvGiftItemPrize);
        mIvGiftItemCover = findViewById(R.id.mIvGiftItemCover);
        mTvGiftItemRemainTime = findViewById(R.id.mTvGiftItemRemainTime);
    }

    public void setmData(final BoxBean item) {
        mData = item;
        // The box picture is loaded only here; later state changes swap only the background, cover
        // and text.
        ImageLoaderUitl.loadimage(item.pic_url, mIvGiftItemPrize);
        setCannotReceiveWithOutTime();
    }

    /**
     * Returns true while counting down and false once due. For example, recv_time 600 and watch
     * 475 give leftTime 125, text "02:05" and true. When due, state 0 shows claimable, state 1
     * shows claimed, and any other state keeps the current look.
     */
    public boolean updateGift(int mWatchTime) {
        leftTime = mData.recv_time - mWatchTime;
        minute = leftTime / 60;
        second = leftTime % 60;
        if (leftTime > 0) {
            setCannotReceiveWithTime(String.format("%02d:%02d",
                    minute, second));
            return true;
        } else {
            if (mData.recv_state == 0) {
                setCanReceive();
            } else if (mData.recv_state == 1) {
                setHasReceiveD();
            }
            return false;
        }
    }

    // 可领取
    public void setCanReceive() {
        clearData();
        // 设置背景图
        ImageLoaderUitl.displayImage(ConfigInfo.getFilePathCDNUrl("TreasureBox/RewardBackgroundCanReceive.png", "box_pic_ver"), mIvGiftItemBg, R.drawable.tmes_icon_box_can_receive_bg);
    }

    // 已领取
    public void setHasReceiveD() {
        clearData();
        ImageLoaderUitl.displayImage(ConfigInfo.getFilePathCDNUrl("TreasureBox/RewardBackgroundCountdown.png", "box_pic_ver"), mIvGiftItemBg, R.drawable.tmes_icon_box_not_receive_bg);
        // The claimed look reuses the countdown background and lays the received cover over it.
        ImageLoaderUitl.displayImage(ConfigInfo.getFilePathCDNUrl("TreasureBox/RewardBackgroundReceived.png", "box_pic_ver"), mIvGiftItemCover, R.drawable.tmes_icon_box_has_received_cover);
    }


    // 定时中
    public void setCannotReceiveWithTime(String time) {
        clearData();
        ImageLoaderUitl.displayImage(ConfigInfo.getFilePathCDNUrl("TreasureBox/RewardBackgroundCountdown.png", "box_pic_ver"), mIvGiftItemBg, R.drawable.tmes_icon_box_not_receive_bg);
        mTvGiftItemRemainTime.setText(time);
    }

    // 不可领取,没有倒计时
    public void setCannotReceiveWithOutTime() {
        clearData();
        ImageLoaderUitl.displayImage(ConfigInfo.getFilePathCDNUrl("TreasureBox/RewardBackgroundLocking.png", "box_pic_ver"), mIvGiftItemBg, R.drawable.tmes_icon_box_not_receive_not_state_bg);
    }

    /**
     * Clears the backgrounds of the base and cover images and empties the countdown text, so no
     * stale time remains after leaving the countdown look.
     */
    private void clearData() {
        mIvGiftItemBg.setBackground(null);
        mIvGiftItemCover.setBackground(null);
        mTvGiftItemRemainTime.setText("");

    }

    /**
     * Same test as the claimable branch of updateGift: unclaimed, with recv_time at or before the
     * watch time, e.g. 600 is due at watch 600.
     */
    public boolean isReceiveable(int mWatchTime) {
        return mData.recv_state == 0 && mData.recv_time <= mWatchTime;
    }
}
