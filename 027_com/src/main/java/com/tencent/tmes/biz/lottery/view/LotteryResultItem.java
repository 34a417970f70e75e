/*
 * Renders one prize row of a lottery result: the prize image, the prize name, and either a single
 * winner string or a nested list of winners with their chosen content. The caller sets the mode
 * with setOpenLottery and then calls setData. setData reads that flag, so changing it afterwards
 * has no effect until the next setData. The image loads asynchronously and is applied only if the
 * row still shows the same prize url when loading completes. Any exception while binding is logged
 * and leaves the row partly updated.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.lottery.LotteryResultRsp;
import com.tencent.tmes.biz.lottery.ResultListBean;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.widget.CommonAdapter;
import com.tencent.tmes.widget.ViewHolder;

public class LotteryResultItem extends RelativeLayout {
    private static final String TAG = "LotteryResultItem";

    private ImageView mIvLotteryItemPrizeIcon;
    private TextView mTvLotteryItemPrizeName;
    private TextView mTvLotteryItemWinnerName;
    private LotteryOpenResultListView mLLLotteryItemWinner;

    private Context mContext;

    private ResultListBean mResultListBean;

    /**
     * Chooses which winner layout setData shows: false, the default, shows the plain
     * getPrize_winner text, and true shows the per-user list.
     */
    private boolean isOpenLottery;

    public boolean isOpenLottery() {
        return isOpenLottery;
    }

    public void setOpenLottery(boolean openLottery) {
        isOpenLottery = openLottery;
    }

    public LotteryResultItem(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LotteryResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout as its children, which is why
        // findViewById on this view finds the ids below.
        LayoutInflater.from(mContext).inflate(R.layout.tmes_lottery_result_item, this);

        mIvLotteryItemPrizeIcon = findViewById(R.id.mIvLotteryItemPrizeIcon);
        mTvLotteryItemPrizeName = findViewById(R.id.mTvLotteryItemPrizeName);
        mTvLotteryItemWinnerName = findViewById(R.id.mTvLotteryItemWinnerName);
        mLLLotteryItemWinner = findViewById(R.id.mLLLotteryItemWinner);

        // One colour span is created per row view and reused for every winner line that this row's
        // adapter binds.
        span = new ForegroundColorSpan(0xFF24B9EA);
    }

    private ForegroundColorSpan span;

    public void setData(final ResultListBean item) {
        try {
            mResultListBean = item;
            // Cleared first so that a reused row does not keep the previous prize's image while
            // the new one loads.
            mIvLotteryItemPrizeIcon.setImageDrawable(null);
            ImageLoaderUitl.loadimage(item.getPrize_url(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Two guards apply: the hosting activity must still be alive, and the
                    // completed url must equal the url of the currently bound item. If setData has
                    // since bound another prize, this stale result is dropped, so the image does
                    // not land on the wrong row.
                    if (!LivePlayerEvent.activityIsDestroyed() && mResultListBean != null
                            && TextUtils.equals(imageUri, mResultListBean.getPrize_url()))
                        mIvLotteryItemPrizeIcon.setImageDrawable(new BitmapDrawable(getResources(), loadedImage));
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
            mTvLotteryItemPrizeName.setText(item.getPrize_name());

            if(isOpenLottery()) {//判断参与类型
                mTvLotteryItemWinnerName.setVisibility(View.GONE);
                mLLLotteryItemWinner.setVisibility(View.VISIBLE);

                // A new adapter over the item's user list is built on every setData, and each user
                // becomes one line of the nested list.
                mLLLotteryItemWinner.setAdapter(mCommonAdapter = new CommonAdapter<LotteryResultRsp.LotteryUserInfoBean>(mContext, item.getLotteryUserInfoBeanList()
                        , R.layout.tmes_item_lottery_open_result) {
                    @Override
                    public void convert(ViewHolder helper, LotteryResultRsp.LotteryUserInfoBean mItem) {
                        TextView mTvLotteryItemWinnerInfo = (TextView) helper.getView(R.id.mTvLotteryItemWinnerInfo);
                        // A null nick is concatenated as the text null, and String.valueOf below
                        // yields the same four characters, so the colour offset still lines up; a
                        // null choice content likewise shows as null after the colon.
                        String winInfo = mItem.getNick() + ":" + mItem.getOpen_choice_content();
                        // Colouring starts after the colon that follows the nick, so a colon inside
                        // the nick does not move it. Example: "ab:cd" gives start 2, and the span
                        // covers 3..5, which is "cd".
                        int start = String.valueOf(mItem.getNick()).length();
                        SpannableStringBuilder builder = new SpannableStringBuilder(winInfo);
                        // The span always runs to the end of the string. When the content after
                        // the colon is empty, start + 1 equals the length and the span covers
                        // nothing.
                        builder.setSpan(span,start + 1, winInfo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mTvLotteryItemWinnerInfo.setText(builder);
                    }
                });
                mCommonAdapter.notifyDataSetChanged();
            }else {
                //除开口令类型
                mTvLotteryItemWinnerName.setVisibility(View.VISIBLE);
                mLLLotteryItemWinner.setVisibility(View.GONE);
                // Non-open types show the prepared winner string as-is in one TextView and hide
                // the nested list.
                mTvLotteryItemWinnerName.setText(item.getPrize_winner());

            }
        }catch (Exception e){
            // Only the message is logged, without the stack trace, and views updated before the
            // failure keep their new values.
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }

    /**
     * Holds the latest nested-list adapter; it is replaced on each open-mode setData.
     */
    private CommonAdapter mCommonAdapter;
}
