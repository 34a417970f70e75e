/*
 * Shows one lottery prize as an icon, a name and a count. Each constructor inflates the layout,
 * and setData then fills it from a LotteryGiftBean.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;

/**
 * @描述 抽奖奖品
 */
public class LotteryPrizeView extends RelativeLayout {
    private static final String TAG = "LotteryPrizeView";

    private final Context mContext;
    /**
     * 奖品图标
     */
    private ImageView mIvLotteryPrize;
    /**
     * 奖品名称
     */
    private TextView mTvLotteryPrizeName;
    /**
     * 赠送数量
     */
    private TextView mTvGiftCount;

    public LotteryPrizeView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LotteryPrizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LotteryPrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_lottery_prize_view, this);
        mIvLotteryPrize = (ImageView) findViewById(R.id.mIvLotteryPrize);
        mTvLotteryPrizeName = (TextView) findViewById(R.id.mTvLotteryPrizeName);
        mTvGiftCount = (TextView) findViewById(R.id.mTvGiftCount);
    }

    /**
     * 更新数据
     */
    public void setData(LotteryBean.LotteryGiftBean lotteryGiftBean) {
        // Any failure, including a null bean, is caught and logged. Views set before the failure
        // keep their new values, and the rest keep their old ones.
        try {
            ImageLoaderUitl.loadimage(lotteryGiftBean.getGift_url(), mIvLotteryPrize);
            mTvLotteryPrizeName.setText(lotteryGiftBean.getGift_name());
            // The count is formatted into the Chinese text with %d, so 3 gives 共3份. If getGift_num
            // returned a non-integer type, format would throw and the catch would log it.
            mTvGiftCount.setText(String.format("共%d份", lotteryGiftBean.getGift_num()));
        } catch (Throwable throwable) {
            TMELog.e(TAG, "setData error : " + throwable.getMessage());
        }
    }
}
