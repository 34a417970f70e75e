/*
 * Shows the lottery entry badge pinned to the bottom-left of a parent container and forwards data
 * and lifecycle calls to a lazily created presenter. Construction inflates the layout, applies the
 * shared font and initialises the presenter. The show methods attach the view to mParent, make it
 * visible, and report a show event once per distinct lottery id. The update, input and dialog
 * methods only delegate to the presenter, while release and destroy detach the view and drop the
 * presenter and context.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryResultRsp;
import com.tencent.tmes.biz.lottery.presenter.LotteryEntranceViewPresenter;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.widget.view.BaseFrameLayoutView;
import com.tencent.tmes.widget.view.BaseViewInter;
import com.tencent.tmes.widget.view.MarqueeTextView;

/**
 * @description : <抽奖入口>
 */
public class LotteryEntranceView extends BaseFrameLayoutView<LotteryEntranceViewPresenter> implements BaseViewInter {
    public TextView mTvLotteryEntryTip;
    public TextView mTvLotteryEntryState;
    public ImageView mIvLotteryIcon;
    public MarqueeTextView mTvLotteryEntryKeyword;
    public LinearLayout mLlyLotteryEntryKeywordContent;

    /**
     * Holds the id from the last reported show event; a show is reported only when the new id
     * differs from this one.
     */
    private String last_report_lotteryid = "";

    public ViewGroup mParent;
    public Context mContext;

    /**
     * Created on the first getPresenter call and set back to null by release and destroy, so a
     * later getPresenter call builds a fresh instance that init has not been run on.
     */
    LotteryEntranceViewPresenter lotteryEntranceViewPresenter;

    /**
     * 该抽奖是显示入口
     */
    public interface LotteryShowSence {
        //广播数据来显示入口
        int ShowSence_Broadcast = 0;
        //主动请求来展示入口
        int ShowSence_Request = 1;
    }

    /**
     * Only this constructor sets mParent, which the show, release and destroy methods add this
     * view to or remove it from.
     */
    public LotteryEntranceView(Context context, ViewGroup parent) {
        super(context);
        mContext = context;
        mParent = parent;
        initView();
    }

    /**
     * Used for inflation from XML; mParent stays null on this path.
     */
    public LotteryEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    @Override
    public LotteryEntranceViewPresenter getPresenter() {
        if (null == lotteryEntranceViewPresenter) {
            lotteryEntranceViewPresenter = new LotteryEntranceViewPresenter();
        }
        return lotteryEntranceViewPresenter;
    }

    /**
     * <控件初始化>
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_lottery_entrance_view, this);
        mTvLotteryEntryKeyword = (MarqueeTextView) findViewById(R.id.mTvLotteryEntryKeyword);
        mLlyLotteryEntryKeywordContent = (LinearLayout) findViewById(R.id.mLlyLotteryEntryKeywordContent);
        mTvLotteryEntryKeyword.setScrollMode(2);
        mTvLotteryEntryTip = (TextView) findViewById(R.id.mTvLotteryEntryTip);
        mTvLotteryEntryState = (TextView) findViewById(R.id.mTvLotteryEntryState);
        mIvLotteryIcon = (ImageView) findViewById(R.id.mIvLotteryIcon);

        // Font and presenter setup come after all findViewById calls, since setFont touches
        // mTvLotteryEntryState.
        setFont();
        getPresenter().init();
    }


    /**
     * The constructor does not start loading; callers trigger it here separately.
     */
    public void initData() {
        getPresenter().loadData();
    }

    /**
     * 显示入口View
     *
     * @param sence        该抽奖是显示入口的场景 0：广播过来显示入口的，1：用户点击按钮请求显示出来的
     * @param lotteryId    该抽奖是显示入口的id
     */
    public void showWithAnim(int sence, String lotteryId) {
        // The view must not already have a parent when this runs, because ViewGroup.addView throws
        // IllegalStateException for a child that is still attached elsewhere.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins are converted from dp to pixels, so the 32 dp bottom and 8 dp left offsets keep
        // their physical size across screen densities.
        params.bottomMargin = DeviceUtils.dip2px(getContext(), 32.0F);
        params.leftMargin = DeviceUtils.dip2px(getContext(), 8.0F);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        mParent.addView(this, params);
        this.setLotteryEntranceViewVisible();

        // equals is called on the stored id, so a null lotteryId counts as different rather than
        // throwing. Showing lottery X twice reports once; showing X, then Y, then X reports three
        // times, because only the last id is kept.
        if (!last_report_lotteryid.equals(lotteryId)) {
            ReportManager.getInstance().commonReportFun("LotteryEntryShow", true,
                    new String[]{Globals.getCurrentRoomId(), "" + sence, lotteryId});
            last_report_lotteryid = lotteryId;
        }
    }

    /**
     * 显示入口View
     *
     * @param sence        该抽奖是显示入口的场景 0：广播过来显示入口的，1：用户点击按钮请求显示出来的
     * @param lotteryId    该抽奖是显示入口的id
     */
    public void showWithoutAnim(int sence, String lotteryId) {
        // Performs the same attach, show and report steps as showWithAnim.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.bottomMargin = DeviceUtils.dip2px(getContext(), 32.0F);
        params.leftMargin = DeviceUtils.dip2px(getContext(), 8.0F);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        mParent.addView(this, params);
        this.setLotteryEntranceViewVisible();

        if (!last_report_lotteryid.equals(lotteryId)) {
            ReportManager.getInstance().commonReportFun("LotteryEntryShow", true,
                    new String[]{Globals.getCurrentRoomId(), "" + sence, lotteryId});
            last_report_lotteryid = lotteryId;
        }
    }


    /**
     * 隐藏抽奖入口View
     */
    public void setLotteryEntranceViewInVisible() {
        // GONE rather than INVISIBLE, so the hidden badge takes no space in the parent.
        setVisibility(GONE);
    }

    /**
     * 显示抽奖入口View
     */
    public void setLotteryEntranceViewVisible() {
        setVisibility(VISIBLE);
    }


    /**
     * 更新抽奖入口的数据
     */
    public void updateData(final LotteryBean lotteryBean) {
        // This entry point always passes 0 as the presenter's second argument.
        getPresenter().updateData(lotteryBean, 0);
    }


    /**
     * 更新开奖的数据
     */
    public void updateLotteryResultData(final LotteryResultRsp lotteryResultRsp) {
        getPresenter().updateLotteryResultData(lotteryResultRsp);
    }

    public void handleOpenLotteryInputMsg(String inputMsg, boolean needDismiss) {
        getPresenter().handleOpenLotteryInputMsg(inputMsg, needDismiss);
    }

    /**
     * 释放抽奖入口View及其持有对象
     */
    public void releaseLotteryView() {
        // The presenter is released before the view leaves mParent. Clearing the presenter and
        // context afterwards means a later getPresenter call gets a new presenter that init was
        // never called on.
        getPresenter().releaseView();
        mParent.removeView(this);
        lotteryEntranceViewPresenter = null;
        mContext = null;
    }

    /**
     * 关闭抽奖弹窗
     */
    public void closeDialog() {
        getPresenter().closeDialog();
    }

    /**
     * 销毁抽奖入口View及其持有对象
     */
    public void destoryLotteryView() {
        // Same steps as releaseLotteryView, except it calls the presenter's destoryView instead of
        // releaseView.
        getPresenter().destoryView();
        mParent.removeView(this);
        lotteryEntranceViewPresenter = null;
        mContext = null;
    }

    /**
     * 设置字体
     */
    public void setFont() {
        if (Globals.mFont != null) {
            mTvLotteryEntryState.setTypeface(Globals.mFont);
        }
    }

    /**
     * 有无安全区切换
     * @param isSafe true: 有安全区 false：无安全区
     */
    public  void  switchMode(boolean isSafe){
        // getLayoutParams is null until the view has been added to a parent, so this does nothing
        // before a show call. The cast relies on the FrameLayout params set by the show methods.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        if(layoutParams != null){
            if(isSafe){
                // safeAreaWidth is added unconverted to the pixel margin. For example, a safe area
                // width of 40 gives a left margin of dip2px(8) + 40.
                layoutParams.leftMargin = DeviceUtils.dip2px(getContext(), 8.0F) + Globals.getGameBeanSafe().safeAreaWidth;
            }else{
                layoutParams.leftMargin = DeviceUtils.dip2px(getContext(), 8.0F);
            }

            setLayoutParams(layoutParams);
        }

    }
}
