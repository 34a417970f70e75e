/*
 * Shows a promotional image popup over the player, driven by an activity broadcast message.
 * initView stores the message fields and loads the picture, and a completed load calls attach.
 * attach checks that a play view exists, the popup is not showing, TitleView.mCurrentSelection is
 * 1 and no play-view float window is open, then passes to setLayoutParams. setLayoutParams
 * computes a bottom-right position and calls show, which asks PopupScheduleManager (id 3) whether
 * to display; a deferred popup is displayed through canShown. MsgHandler dismisses after the show
 * time, and controller visibility changes or switchMode reposition a showing popup through the
 * update path of setLayoutParams.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.biz.title2.TitleView;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.ActivityBroadcastMsg;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.PBDataUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.uitl.URLUitl;
import com.tencent.tmes.widget.view.BasePopWindow;

public class FloatPromotionView extends BasePopWindow implements PlayerController.ControllerStateChangeListener, PopupScheduleManager.IPopupShownListener{
    private static final String TAG = "FloatPromotionView";

    /**
     * Compared against msg.type in the image click handler; only types 2, 3 and 5 have a branch
     * there, so a click on types 1 or 4 does nothing.
     */
    public static final int E_ACTIVITY_TYPE_IMAGE = 1;
    public static final int E_ACTIVITY_TYPE_JUMP_H5 = 2;
    public static final int E_ACTIVITY_TYPE_LOACL_PANEL = 3;

    public static final int E_ACTIVITY_TYPE_LOCAL_TAB = 4;
    public static final int E_ACTIVITY_TYPE_SUBSCRIBE = 5;

    /**
     * Absolute x offset from the play view's top-left corner; setLayoutParams writes it, and show
     * and canShown read it with Gravity.TOP|LEFT.
     */
    private int leftMargin;

    private int topMargin;

    private ImageView mCloseBtn;
    private ImageView mPic;
    private MsgHandler mHandler;
    //控制器是否显示
    private boolean mPlayerControllerVisible;
    //控制器高度
    private int mPlayerControllerHeight;

    private static final int MSG_DISMISS_VIEW = 0;
    private static final int MSG_DISABLE_PROMOTION = 1;

    /**
     * Replaced by msg.show_time in initView; used as the auto-dismiss delay in milliseconds.
     */
    public Integer mPromitionShowTime = 10000;

    private String mUrl = "";
    private Integer type;
    private boolean isFullScreen;
    private String matchId = "";
    // 上报ID（上报携带）
    private int mSeq;
    public FloatPromotionView(PlayView parent) {
        super(parent, false, null);
    }

    /**
     * Returns null when layout inflation or init throws, for example when no play view exists yet,
     * so callers must check the result.
     */
    public static FloatPromotionView newInstance(PlayView parent) {
        try {
            FloatPromotionView promotionView = new FloatPromotionView(parent);
            promotionView.setLayout(R.layout.tmes_float_promotion_view);
            promotionView.init();
            return promotionView;
        } catch (Exception e) {
            TMELog.e(TAG, "init floatGuessView exception");
            return null;
        }
    }

    private void init() {
        mPic = (ImageView) root.findViewById(R.id.float_promotion_image);
        mCloseBtn = (ImageView) root.findViewById(R.id.float_promotion_close);
        //点击图片，根据类型跳转到对应H5/deeplink界面或预约赛事
        mPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(LivePlayerEvent.Companion.getLiveActivity() == null) {
                        return;
                    }
                    if (null == type) {
                        return;
                    }
                    if (E_ACTIVITY_TYPE_LOACL_PANEL == type) {
                        TMELog.e(TAG, "这个是跳转活动面板");
                    } else if (E_ACTIVITY_TYPE_JUMP_H5 == type) {
                        ReportManager.getInstance().report_FloatPromotionClick(mSeq, E_ACTIVITY_TYPE_JUMP_H5, matchId);
                        // Http URLs open through jumpToPromotionPage, which also stops playback;
                        // any other non-empty URL is dispatched as a schema after the popup is
                        // dismissed.
                        if (URLUitl.isHttpUrl(mUrl)) {
                            jumpToPromotionPage();
                        } else if (null != mContext && !TextUtils.isEmpty(mUrl)) {
                            // 直接跳转到mUrl中对应的page
                            if(isShowing()) {
                                dismiss();
                            }
                            SchemaDispatcher.dispatcherSchema(mContext, mUrl);
                        }
                    }else if(E_ACTIVITY_TYPE_SUBSCRIBE == type){
                        if(NetUtils.isNetworkAvailable(mContext)) {
                            // report
                            ReportManager.getInstance().report_FloatPromotionClick(mSeq, E_ACTIVITY_TYPE_SUBSCRIBE, matchId);

                            // subscribe
                            subscribeMatch(matchId);
                        } else {
                            ToastUtil.show(mContext, "网络异常");
                        }
                    }

                } catch (Exception e) {
                    TMELog.e(TAG, "mPic onClick error : " + e.getMessage());
                }
            }
        });

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (mHandler == null) {
            mHandler = new MsgHandler();
        }

        // Seeds the controller visibility read by setLayoutParams; afterwards onVisibilityChanged
        // keeps it current.
        mPlayerControllerVisible = PlayViewEvent.Companion.getPlayView().mPlayerController.getVisibility() == View.VISIBLE;
        mPlayerControllerHeight = DeviceUtils.dip2px(mContext, 40);
    }

    /** 预约赛事
     *
     * @param matchId  赛事Id
     * */
    private void subscribeMatch(String matchId) {
        // Besides publishing the subscribe request, the subscription is saved locally as true
        // right away, without waiting for any reply.
        NotificationCenter.defaultCenter().publish(new LiveEvent.reqMatchSubscribe(matchId, 1, 3));
        // save to sp
        LiveShareUitl.saveUserSubscribtion(mContext, matchId, true);
        TMELog.e(TAG, "subscrible match "+matchId);
    }

    @Override
    public void onVisibilityChanged(PlayerController controller, int visibility, boolean isFullScreen) {
        // Recorded before the null check, so a later layout pass uses the new visibility even if
        // no play view exists now. The isFullScreen argument from the controller is used here, not
        // the field.
        mPlayerControllerVisible = (visibility == View.VISIBLE);
        if(PlayViewEvent.Companion.getPlayView() == null) {
            return;
        }
        setLayoutParams(PlayViewEvent.Companion.getPlayView(), isFullScreen, true);
    }

    public void attach() {
        try {
            if(PlayViewEvent.Companion.getPlayView() != null
                    && !isShowing()
                    && TitleView.mCurrentSelection == 1
                    && !PlayViewEvent.Companion.getPlayView().isPlayViewFloatWindowShowing()) {
                setLayoutParams(PlayViewEvent.Companion.getPlayView(), isFullScreen, false);

                // Auto-dismiss after mPromitionShowTime ms. The timer starts here, and canShown()
                // restarts it when show() was deferred.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_DISABLE_PROMOTION), mPromitionShowTime);

            }
        } catch (Exception e) {
            TMELog.e(TAG, "show float promotion view exception");
        }
    }
    /**赋值其他数据（在create之后赋值）*/
    public void initView(ActivityBroadcastMsg msg, int seq) {
        String url = PBDataUtils.byteString2String(msg.pic_url);
        mUrl = PBDataUtils.byteString2String(msg.jump_url);
        mPromitionShowTime = msg.show_time;
        mSeq = seq;
        isFullScreen = PlayView.isFullscreen();
        type = msg.type;
        matchId = PBDataUtils.byteString2String(msg.match_id);

        if (null != url && url.length() > 0) {
            ImageLoaderUitl.loadLargeimage(url, mPic, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // A null bitmap returns before attach, so the popup stays hidden.
                    if(loadedImage == null) {
                        return;
                    }
                    if(null != mPic) {
                        mPic.setImageBitmap(loadedImage);
                    }
                    TMELog.d(TAG, "wide height :  "+ loadedImage.getWidth() + "  " + loadedImage.getHeight());

                    attach();
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }

    }

    private void jumpToPromotionPage() {
        if (!TextUtils.isEmpty(mUrl)) {
            try {
                // Dismissal goes through the handler, so it runs on a later loop pass, after the
                // URL has been opened and playback stopped.
                mHandler.sendEmptyMessage(MSG_DISMISS_VIEW);
                URLUitl.callWGOpenUrl(mContext, mUrl);
                //停止播放
                PlayViewEvent.Companion.stopPlay();
            } catch (Throwable ex) {
                TMELog.e(TAG, "call msdk webview");
            }
        }
    }

    @Override
    public void dismiss() {
        // Only a showing popup clears its PopupScheduleManager status;
        // removeCallbacksAndMessages(null) also drops the pending auto-dismiss and any layout
        // runnable posted by switchMode.
        if(isShowing()) {
            PopupScheduleManager.getInstance().setPopupShownStatus(3, false);
            mHandler.removeCallbacksAndMessages(null);
            super.dismiss();
        }
    }

    public void show() {
        // When judgePopupShouldShown returns false nothing is displayed here; this object is
        // passed in as the IPopupShownListener.
        if(PopupScheduleManager.getInstance().judgePopupShouldShown(3, this)) {
            PopupScheduleManager.getInstance().setPopupShownStatus(3, true);
            showAtLocation(PlayViewEvent.Companion.getPlayView(), Gravity.TOP|Gravity.LEFT,leftMargin ,
                    topMargin);
        }
    }

    @Override
    public void canShown() {
        // Uses the margins stored by the last setLayoutParams call. The old timer is removed
        // first, so the full show time counts from this display and not from attach.
        PopupScheduleManager.getInstance().setPopupShownStatus(3, true);
        showAtLocation(PlayViewEvent.Companion.getPlayView(), Gravity.TOP|Gravity.LEFT,leftMargin ,
                topMargin);
        mHandler.removeMessages(MSG_DISABLE_PROMOTION);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_DISABLE_PROMOTION), mPromitionShowTime);
    }

    public void switchMode(boolean isFullScreen) {
        // Runs only on a real mode change. The relayout is posted to the handler, bound to the
        // looper of the thread that ran init, and is skipped if the activity was destroyed by
        // then.
        if(this.isFullScreen != isFullScreen) {

            this.isFullScreen = isFullScreen;

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(LivePlayerEvent.activityIsDestroyed()) {
                        return;
                    }
                    setLayoutParams(PlayViewEvent.Companion.getPlayView(), isFullScreen, true);
                }
            });
        }
    }

    /**
     * Size is fixed at 200x75 dp. Example at density 2 with screen height 1920 and parent width
     * 1080: width 400 and height 150. In portrait with the controller visible, topMargin = 1920 -
     * 150 - 80 = 1690; with it hidden, topMargin = 1920 - 150 - 24 = 1746; leftMargin = 1080 - 400
     * = 680. In fullscreen, getRightMargin is also subtracted from leftMargin.
     */
    private void setLayoutParams(final View parent, boolean isFullScreen, boolean isUpdate) {
        if(parent == null) {
            return;
        }
        this.leftMargin = 0;
        this.topMargin = 0;
        int height = DeviceUtils.dip2px(mContext, 75);
        int width = DeviceUtils.dip2px(mContext, 200);

        int rightMargin = getRightMargin();

        if(isFullScreen) {
            if(mPlayerControllerVisible) {
                this.topMargin = DeviceUtils.getScreenHeight(mContext) - height - mPlayerControllerHeight;
            } else {
                this.topMargin = DeviceUtils.getScreenHeight(mContext) - height;
            }
            this.leftMargin = parent.getWidth() - width - rightMargin;
        } else {
            if(mPlayerControllerVisible) {
                this.topMargin = DeviceUtils.getScreenHeight(mContext) - height - mPlayerControllerHeight;
            } else {
                this.topMargin = DeviceUtils.getScreenHeight(mContext) - height - DeviceUtils.dip2px(mContext, 12);
            }

            this.leftMargin = parent.getWidth() - width;
        }

        TMELog.d(TAG, "width = "+ width + "  height = "+height + "  topMargin = "+ topMargin + "  leftMargin = "+leftMargin);
        // The update path only moves a popup that is already showing. The first-time path sets the
        // size and goes through show, so it is subject to PopupScheduleManager.
        if(isUpdate) {
            if(isShowing()) {
                update(leftMargin, topMargin, width, height);
            }
        } else {
            setHeight(height);
            setWidth(width);
            show();
        }
    }

    /**
     * Returns 0 without a context, resources or live view. Otherwise it returns twice (slot size +
     * slot right margin) plus the live view's safe-area width, for example (40 + 8) * 2 + 30 = 126
     * px.
     */
    private int getRightMargin() {
        if(mContext == null || mContext.getResources() == null) {
            return 0;
        }
        if(LiveViewEvent.Companion.getLiveView() == null) {
            return 0;
        }

        int marginRight  = mContext.getResources().getDimensionPixelSize(R.dimen.tmes_operative_slot_size) +
                mContext.getResources().getDimensionPixelSize(R.dimen.tmes_operative_slot_right_margin);
        marginRight = marginRight * 2 + LiveViewEvent.Companion.getLiveView().getFinalSafeAreaWidth();

        return marginRight;
    }

    private class MsgHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Both message kinds end in dismiss; they differ only in who sends them:
            // jumpToPromotionPage or the show-time timer.
            switch (msg.what) {
                case MSG_DISMISS_VIEW:
                case MSG_DISABLE_PROMOTION:
                    dismiss();
                    break;
            }

        }
    }
}
