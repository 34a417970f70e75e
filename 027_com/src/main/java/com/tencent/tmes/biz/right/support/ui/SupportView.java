/*
 * Shows a team-support panel for a match: two team logos, two support buttons and a split score
 * bar. The panel is placed at the top of a parent container and kept in step with a chat view's
 * layout. getInstance inflates and wires an instance. A lazily created presenter then receives
 * button clicks, broadcast messages, match data and lifecycle calls. refreshView fills and shows
 * the panel, refreshScore updates only the bar, and releaseView hides it. refreshView and
 * releaseView also tell the chat view whether to add a bottom margin.
 */
package com.tencent.tmes.biz.right.support.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.right.chat.ChatView;
import com.tencent.tmes.biz.right.support.bean.SupportModel;
import com.tencent.tmes.biz.right.support.presenter.SupportPresenter;
import com.tencent.tmes.memory.AnnotationReleaseLeak;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.TeamSupportDuileiBroadcastMsg;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.widget.view.BaseFrameLayoutView;
import com.tencent.tmes.widget.view.BaseViewInter;

/**
 * Description 支持视图
 */
@AnnotationReleaseLeak
public class SupportView extends BaseFrameLayoutView<SupportPresenter> implements BaseViewInter, View.OnTouchListener {

    private static final String TAG = "SupportView";

    private MatchItem matchItem;
    private RelativeLayout mContentView;
    private ImageView mGuestLogo;
    private ImageView mHostLogo;
    private TextView mGuestSupportBtn;
    private TextView mHostSupportBtn;
    private SupportScale mSupportScale;
    public Context mContext;
    public ImageView mIvSupportOpetareIcon;
    public ChatView mChatView;
    public ViewGroup mParent;
    public RelativeLayout mRlyOpetareIconContainer;
    private SupportPresenter mSupportPresenter;

    public SupportView(Context context) {
        super(context);
    }

    public SupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates with no root, so the layout's root must itself be a SupportView. The chat view,
     * parent and context are set before initViews. Any exception returns null, which callers must
     * check.
     */
    public static SupportView getInstance(Context context, ViewGroup parent, ChatView chatView) {
        final SupportView view;
        try {
            view = (SupportView) LayoutInflater.from(context).inflate(R.layout.tmes_mvp_support_view, null);
            view.mChatView = chatView;
            view.mParent = parent;
            view.mContext = context;
            view.initViews();
        } catch (Exception e) {
            return null;
        }
        return view;
    }

    /**
     * Created on the first call and reused afterwards, so clicks, broadcasts, data and lifecycle
     * calls all reach the same presenter.
     */
    @Override
    public SupportPresenter getPresenter() {
        if (mSupportPresenter == null) {
            mSupportPresenter = new SupportPresenter();
        }
        return mSupportPresenter;
    }

    /**
     * Sets only the context before finding the children. The chat view and the parent are assigned
     * only by getInstance.
     */
    public void onCreate() {
        this.mContext = getContext();
        initViews();
    }

    public void setFont(Typeface fontTypeface) {
    }

    public void initViews() {

        this.mContentView = ((RelativeLayout) this.findViewById(R.id.support_content));
        this.mHostLogo = findViewById(R.id.host_team_logo);
        this.mGuestLogo = findViewById(R.id.guest_team_logo);

        this.mHostSupportBtn = findViewById(R.id.support_host_btn);
        this.mGuestSupportBtn = findViewById(R.id.support_guest_btn);

        this.mSupportScale = findViewById(R.id.support_scale);
        this.mIvSupportOpetareIcon = findViewById(R.id.mIvSupportOpetareIcon);
        this.mRlyOpetareIconContainer = findViewById(R.id.mRlyOpetareIconContainer);
        this.initOnclickListeners();
    }


    /**
     * Calling getPresenter here creates the presenter, so it exists once the views are
     * initialized. Both buttons share that one instance as their click listener.
     */
    private void initOnclickListeners() {
        this.mHostSupportBtn.setOnClickListener(this.getPresenter());
        this.mGuestSupportBtn.setOnClickListener(this.getPresenter());
        setOnTouchListener(this);
        setLongClickable(true);
    }

    /**
     * Returns false, so touches are not consumed and normal handling, including long clicks,
     * continues.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        return false;
    }

    public boolean isAttached() {
        // Checks the parent's children rather than the view's own attachment state.
        return mParent.indexOfChild(this) != -1;
    }

    public void refreshView(SupportModel supportModel, boolean isAnim) {

        try {
            this.mHostSupportBtn.setText("支持" + supportModel.getHost_team_short());
            this.mGuestSupportBtn.setText("支持" + supportModel.getGuest_team_short());
            //加载背景图片
            loadBackgroundLogos(supportModel);
            this.mSupportScale.setScores(
                    Long.valueOf(supportModel.getHostTeamScore()),
                    Long.valueOf(supportModel.getGuestTeamScore())
            );
            //如果没有添加，则添加整个视图
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP;
            // The view is added at index 0 only once, so repeated refreshes reuse the same child.
            // Index 0 puts it first in the parent's drawing order.
            if (!isAttached()) {
                mParent.addView(this, 0, layoutParams);
            }
            this.setVisibility(VISIBLE);
            // Uses the field rather than getPresenter, so exposure is reported only when a
            // presenter already exists.
            if (mSupportPresenter != null) {
                mSupportPresenter.reportCheerTopPanelShow(); //上报支持面板曝光
            }
            updateChatViewLayoutParams(true);

        } catch (Exception e) {
            // Any failure midway is logged, and the remaining steps are skipped, so the panel may
            // be left partly updated.
            TMELog.e(TAG, "refresh support view exception" + e.getMessage());

        }
    }

    public void updateChatViewLayoutParams(boolean hasAddBottomMargin) {
        mChatView.updateLayoutParams(hasAddBottomMargin);
    }

    private void loadBackgroundLogos(SupportModel supportModel) {
        loadGuestBgLogos(supportModel);
        loadHostBgLogos(supportModel);
    }

    public void loadHostBgLogos(SupportModel supportModel) {
        ImageLoaderUitl.loadRoundImageForImageView(
                supportModel.getHostTeamLogo(), this.mHostLogo);
    }

    public void loadGuestBgLogos(SupportModel supportModel) {
        ImageLoaderUitl.loadRoundImageForImageView(supportModel.getGuestTeamLogo(), this.mGuestLogo);

    }

    /**
     * Hides the view rather than removing it, so isAttached stays true and a later refreshView
     * only makes it visible again. The chat view's margin is dropped, and scores are cleared on
     * request.
     */
    public void releaseView(boolean clearScoreData) {
        this.setVisibility(GONE);
        updateChatViewLayoutParams(false);
        if (clearScoreData) {
            getPresenter().clearScore();
        }
    }

    /**
     * A null item keeps the stored one for getCurrentMatchItem, but null is still passed on to the
     * presenter.
     */
    public void updateData(MatchItem matchItem, boolean isAnim) {
        // 传入 null 时保留上一次的数据
        if (matchItem != null) {
            this.matchItem = matchItem;
        }
        getPresenter().updateData(matchItem, isAnim);
    }

    public MatchItem getCurrentMatchItem() {
        return matchItem;
    }

    public void handleBC(TeamSupportDuileiBroadcastMsg msg) {
        this.getPresenter().handleBC(msg);
    }

    /**
     * Updates only the bar, leaving the texts, logos, visibility and chat layout as they are.
     */
    public void refreshScore(SupportModel supportModel) {
        this.mSupportScale.setScores(supportModel.getHostTeamScore(), supportModel.getGuestTeamScore());
    }

    public void onStop() {
        this.getPresenter().onStop();
    }

    public void onDestroy() {
        this.getPresenter().onDestroy();
    }

}
