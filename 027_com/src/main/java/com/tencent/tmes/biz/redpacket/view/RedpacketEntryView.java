/*
 * A floating red-packet entry button that update places at the bottom left of the play view and
 * fills from a broadcast message. initData sets the texts, starts loading a cover, arms a timeout
 * and switches to the marquee after 5 s. A tap lazily builds a RedpacketDialog and asks the server
 * how much is left. Only on success does the tap open the dialog and hide the entry. When the
 * dialog closes, the entry reappears only if money remains and it has not timed out. The views and
 * mHandler exist only after initViews, which only newInstance calls, so update and roomChanged
 * need an instance made that way.
 */
package com.tencent.tmes.biz.redpacket.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.apngplayer.ApngDrawable;
import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.apngplayer.assist.ApngListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.redpacket.RedpacketDialog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.image.SafeAPNGLoader;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.MspeedHongbaoBroadcastMsg;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.PBDataUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.MarqueeTextView;

import okio.ByteString;

import org.json.JSONObject;

public class RedpacketEntryView extends RelativeLayout {

    private static final String TAG = "RedpacketEntryView";

    private static Context         mContext;
    private        MarqueeTextView mKeyWord;
    private        ImageView       mRedpacketIcon;
    private        RedpacketDialog mRedpacketDialog;

    private BitmapDrawable mRedpacketCover;

    private MspeedHongbaoBroadcastMsg mBroadcastMsg;
    private TextView                  mTips;
    private ByteString                mActivityId;

    /**
     * Reset to false by initData and set true by the timeout message; onCloseClick reads it to
     * keep an expired entry hidden.
     */
    public boolean isTimeOut;

    public RedpacketEntryView(Context context) {
        super(context);
        mContext = context.getApplicationContext();
    }

    public RedpacketEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context.getApplicationContext();
    }

    public static RedpacketEntryView newInstance(Context context) {
        mContext = context.getApplicationContext();
        RedpacketEntryView redpacketEntryView = (RedpacketEntryView) LayoutInflater.from(context)
                .inflate(R.layout.tmes_view_redpacket_entry, null);
        redpacketEntryView.initViews();
        return redpacketEntryView;
    }

    public void update(MspeedHongbaoBroadcastMsg msg) {
        try {
            // The entry is 145x50 dp, anchored bottom-left with a 76 dp bottom margin and an 8 dp
            // left margin. This lp is used only when the view is not yet in the play view; an
            // entry already attached keeps its current params.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DeviceUtils.dip2px(getContext(), 145),
                    DeviceUtils.dip2px(getContext(), 50));
            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
            lp.bottomMargin = DeviceUtils.dip2px(getContext(), 76);
            lp.leftMargin = DeviceUtils.dip2px(getContext(),8);
            if (PlayViewEvent.Companion.getPlayView().indexOfChild(this) >= 0) {
                setVisibility(View.VISIBLE);
            } else {
                PlayViewEvent.Companion.getPlayView().addView(this, lp);
            }
            initData(msg);
            adaptView();
        } catch (Exception e) {
            TMELog.e(TAG, e.getMessage());
        }
    }

    /**
     * video hide时 调整下view位置
     */
    private void adaptView() {
        Resources resources = getContext().getResources();
        if (resources == null) {
            return;
        }
        // Example: with a 1920 px screen and the three dimensions at 200, 120 and 100 px,
        // videoHeight is 1500. A minimum of 1600 then drops the bottom margin to 65 dp.
        int videoHeight = DeviceUtils.getScreenHeight(getContext()) - resources.getDimensionPixelSize(R.dimen.tmes_video_scrollow_view_margin_top) - resources.getDimensionPixelSize(R.dimen.tmes_right_tab_height) - resources.getDimensionPixelSize(R.dimen.tmes_room_bottom_margin);

        int miniVideoHeight = resources.getDimensionPixelSize(R.dimen.tmes_live_can_display_hongbao_min_height);

        TMELog.d(TAG, "videoHeight = " + videoHeight + ", minHeight = " + miniVideoHeight);

        if (videoHeight < miniVideoHeight) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            // This runs after update has attached the view, so lp is normally set; without it
            // nothing moves.
            if (lp != null) {
                lp.bottomMargin = DeviceUtils.dip2px(getContext(), 65);
                setLayoutParams(lp);
            }
        }

    }

    private void initViews() {
        mTips = (TextView) findViewById(R.id.entry_tips);
        mKeyWord =  (MarqueeTextView) this.findViewById(R.id.entry_keyword);
        mKeyWord.setScrollMode(2);
        mRedpacketIcon = (ImageView) this.findViewById(R.id.redpacket_icon);
        initEntryAnim();
        if (Globals.mFont != null) {
            mTips.setTypeface(Globals.mFont);
        }
        initOnclickListener();

        // Built here on the calling thread, whose looper then runs the timeout message and the
        // marquee switch posted in initData.
        mHandler = new MsgHandler();
    }

    private void initEntryAnim() {
       SafeAPNGLoader.displayApng("assets://tmes_redpacket_icon_anim.png", mRedpacketIcon, new ApngImageLoader.ApngConfig(Integer.MAX_VALUE,true,true) ,new ApngListener(){
            /**
             * 动画开始
             */
            @Override
            public void onAnimationStart(ApngDrawable drawable) {
                super.onAnimationStart(drawable);
            }

            /**
             * 动画每次开始
             */
            @Override
            public void onAnimationRepeat(ApngDrawable drawable) {
                super.onAnimationRepeat(drawable);
            }

            /**
             * 动画结束
             */
            @Override
            public void onAnimationEnd(ApngDrawable drawable) {
                super.onAnimationEnd(drawable);
            }
        });
    }

    private void initOnclickListener() {

        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mRedpacketDialog == null) {
                    // Built once and reused on later taps; roomChanged and releaseLeak clear it so
                    // a new one picks up the current play view and activity.
                    mRedpacketDialog = new RedpacketDialog(PlayViewEvent.Companion.getPlayView(), LivePlayerEvent.Companion.getLiveActivity());
                }
                OnRedPacketDialogClickListener listener = new OnRedPacketDialogClickListener() {
                    @Override
                    public void onCloseClick(boolean isRemainOpen, ByteString actId) {
                        // Closes from a dialog showing an earlier activity are ignored once a
                        // newer broadcast has replaced mActivityId; the ids are compared by their
                        // toString forms.
                        if (!TextUtils.equals(actId.toString(), mActivityId.toString())) {
                            return;
                        }
                        if (isRemainOpen) {
                            // 未超时
                            if (!isTimeOut) {
                                RedpacketEntryView.this.setVisibility(VISIBLE);
                            }
                        } else {
                            // Hiding for good also shows the tips text instead of the marquee. It
                            // clears the id 13 shown status that RedpacketDialog.show set.
                            RedpacketEntryView.this.setVisibility(GONE);
                            showKeyword(false);
                            PopupScheduleManager.getInstance().setPopupShownStatus(13,false);
                        }
                    }

                    @Override
                    public void onOpenClick() {

                    }
                };
                // Each tap installs a fresh listener on the dialog, replacing the one from the
                // previous tap.
                mRedpacketDialog.setListener(listener);
                // The dialog is not shown here; it opens only from the success callback of this
                // request.
                requestRemainRedCount();
            }
        });
    }

    private void showKeyword(boolean isMarquee) {
        // true shows the scrolling keyword and hides the tips; false does the reverse.
        mKeyWord.setVisibility(isMarquee ? VISIBLE : GONE);
        mTips.setVisibility(isMarquee ? GONE : VISIBLE);
    }

    public void roomChanged() {
        mRedpacketDialog = null;
        // This clears both the pending timeout and the 5 s marquee switch, so neither fires in the
        // new room.
        mHandler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }

    public void initData(MspeedHongbaoBroadcastMsg msg) {
        setVisibility(VISIBLE);
        this.mBroadcastMsg = msg;
        mActivityId = msg.hongbao_activity_id;

        mKeyWord.setText(PBDataUtils.byteString2String(msg.roll_content), TextView.BufferType.SPANNABLE);

        mTips.setText(PBDataUtils.byteString2String(msg.fall_content));

        loadRedpacketCover(PBDataUtils.byteString2String(msg.banner));

        // left_time is used as a delay in milliseconds, defaulting to 10000. With 3000, the entry
        // hides after 3 s, before the 5 s marquee switch runs on the hidden view.
        int leftTime = msg.left_time != null ? msg.left_time : 10000;
        isTimeOut = false;
        // Clearing first cancels the previous broadcast's timeout and marquee switch, so every
        // broadcast restarts both timers.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(1, leftTime);
        showKeyword(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyword(true);
            }
        }, 1000 * 5);
        ReportManager.getInstance().report_RedPacketEntryShow(PBDataUtils.byteString2String(mActivityId));

    }

    private void loadRedpacketCover(String url) {
        ImageLoaderUitl.loadimage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(final String imageUri, final View view) {
                // The previous cover is dropped as soon as a new load starts. If loading fails, is
                // cancelled or is still running at tap time, the dialog gets null and uses its
                // default background.
                mRedpacketCover = null;
            }

            @Override
            public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
                if (loadedImage != null) {
                    mRedpacketCover = new BitmapDrawable(getContext().getResources(), loadedImage);
                }
            }

            @Override
            public void onLoadingCancelled(final String imageUri, final View view) {
            }
        });
    }

    private void requestRemainRedCount() {

        NetAdapter.postJson("getMspeedHongbaoAvailableAmount",
                JSONObjectBuilder.g()
                        .put("hongbao_activity_id",
                                PBDataUtils.byteString2String(mActivityId))
                        .build(),
                new ProxyCallback() {

                    @Override
                    public void onSuc(final JSONObject result) {
                        // optInt gives 0 when amount is missing, which counts as nothing
                        // remaining.
                        int amount = result.optInt("amount");
                        // The dialog is set up only if it exists and is not already showing, so a
                        // second tap while it is up does not reset it.
                        if (mRedpacketDialog != null && !mRedpacketDialog.isShowing()) {
                            mRedpacketDialog.initData(mBroadcastMsg, mRedpacketCover, amount > 0);
                            // The entry hides while the dialog is open; the dialog's close
                            // callback decides whether it comes back.
                            RedpacketEntryView.this.setVisibility(GONE);
                        }
                        // The report code is 1 when money remains and 0 otherwise; the failure
                        // path reports 2.
                        ReportManager.getInstance().report_RedPacketEntryClick(amount <= 0 ? 0 : 1, PBDataUtils.byteString2String(mActivityId));
                    }

                    @Override
                    public void onFailed(final int errorCode, final String errorMsg) {
                        TMELog.e(TAG,
                                String.format("requestRemainRedCount onFail errorCode =%d", errorCode));
                        // On failure the entry stays visible so the user can tap again.
                        ToastUtil.show(getContext(),
                                "网络异常，请检查后重试");
                        ReportManager.getInstance().report_RedPacketEntryClick(2, PBDataUtils.byteString2String(mActivityId));
                    }
                });

    }
    private Handler mHandler;

    private class MsgHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {

            // Message 1 is the timeout sent by initData. It hides the entry and sets isTimeOut so
            // a later dialog close cannot bring it back.
            if (msg.what == 1) {
                RedpacketEntryView.this.setVisibility(GONE);
                isTimeOut = true;
                showKeyword(false);
            }

        }
    }

    public void releaseLeak() {
        try{
            Drawable drawable = mRedpacketIcon.getDrawable();
            if (drawable != null && drawable instanceof ApngDrawable) {
                if (((ApngDrawable) drawable).isRunning()) {
                    ((ApngDrawable) drawable).stop();
                }
            }
            if (mRedpacketDialog != null) {
                mRedpacketDialog = null;
            }
            mHandler.removeCallbacksAndMessages(null);
            // This removes every child of the play view, not only this entry.
            PlayViewEvent.Companion.getPlayView().removeAllViews();
        }catch (Throwable e) {
            e.printStackTrace();
        }

    }
    /**
     * 改变模式下红包浮层位置
     */
    public void switchMode(boolean isSafeMode) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (lp != null) {
            if (isSafeMode) {
                // In safe mode the safe-area width is added to the 8 dp margin. For example, if 8
                // dp is 24 px and safeAreaWidth is 90, the left margin becomes 114 px.
                lp.leftMargin = DeviceUtils.dip2px(getContext(),8)+ Globals.getGameBeanSafe().safeAreaWidth;
            } else {
                lp.leftMargin = DeviceUtils.dip2px(getContext(),8);
            }
            setLayoutParams(lp);
        }
    }
}
