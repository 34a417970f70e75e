/*
 * Shows a red-packet card as a popup, first as an open view and, after showResult, as a result
 * view in the same spot. Both child views sit centred in one FrameLayout, and each gets this
 * dialog and the listener passed to setListener. initData loads broadcast data into both views,
 * resets to the open view and asks PopupScheduleManager under id 13 before showing. On dismiss,
 * the listener hears whether the open view was still up with its remaining flag set, plus the
 * activity id.
 */
package com.tencent.tmes.biz.redpacket;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.tencent.tmes.biz.redpacket.view.OnRedPacketDialogClickListener;
import com.tencent.tmes.biz.redpacket.view.RedpacketOpenView;
import com.tencent.tmes.biz.redpacket.view.RedpacketResultView;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.MspeedHongbaoBroadcastMsg;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.widget.view.BasePopWindow;

import okio.ByteString;

public class RedpacketDialog extends BasePopWindow implements PopupScheduleManager.IPopupShownListener {

    private static final String TAG = "RedpacketDialog";

    private final Context mContext;
    private RedpacketOpenView      mOpenView;
    private RedpacketResultView    mResultView;
    OnRedPacketDialogClickListener mListener;
    private ByteString mActivityId;

    public RedpacketDialog(View root, Context context) {
        super(root, true, null);

        this.mContext = context;
        // setLayout runs first because initView then looks up R.id.root inside root.
        setLayout(R.layout.tmes_dialog_redpacket);

        initView();
    }

    private void initView() {

        FrameLayout contentRoot = (FrameLayout) root.findViewById(R.id.root);

        // Both views are inflated with a null parent, so their size comes only from the
        // LayoutParams passed to addView: 225x320 dp for the open view and 225x330 dp for the
        // result view.
        mOpenView = (RedpacketOpenView) LayoutInflater.from(mContext).inflate(R.layout.tmes_redpacket_open_view, null);
        mResultView = (RedpacketResultView) LayoutInflater.from(mContext)
                .inflate(R.layout.tmes_redpacket_result_view, null);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(DeviceUtils.dip2px(mContext, 225),
                DeviceUtils.dip2px(mContext, 320));
        param.gravity = Gravity.CENTER;
        contentRoot.addView(mOpenView, param);
        FrameLayout.LayoutParams resultparam = new FrameLayout.LayoutParams(DeviceUtils.dip2px(mContext, 225),
                DeviceUtils.dip2px(mContext, 330));
        resultparam.gravity = Gravity.CENTER;
        contentRoot.addView(mResultView, resultparam);

        mOpenView.initViews();
        mOpenView.mDialog = this;
        mResultView.initViews();
        mResultView.mDialog = this;

        // Only the open view is visible at first; showResult and initData switch which of the pair
        // is shown.
        mResultView.setVisibility(View.GONE);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // True only when the user closed before opening, since showResult hides the open
                // view, and the open view reports money remaining.
                boolean isRemainHongbao = mOpenView.getVisibility() == View.VISIBLE && mOpenView.isRemainRedEnvelope;
                if (mListener != null) {
                    mListener.onCloseClick(isRemainHongbao, mActivityId);
                }

                // The open view's animation is stopped here so it does not keep running after the
                // popup closes.
                mOpenView.stopAnim();
            }
        });
        // Passing null still marks each view clickable on Android, so taps on the card are
        // consumed and do not reach the views behind it.
        mOpenView.setOnClickListener(null);
        mResultView.setOnClickListener(null);
    }

    public void setListener(OnRedPacketDialogClickListener listener) {
        mOpenView.setListener(listener);
        mResultView.setListener(listener);
        // The listener is kept here as well because the dismiss callback reports to it directly.
        this.mListener = listener;
    }

    public void showResult(int type, int amount, boolean remain) {
        mResultView.setVisibility(View.VISIBLE);
        mOpenView.setVisibility(View.GONE);
        mResultView.showResult(type, amount, remain);
    }

    /**
     * A null image falls back to the built-in background, which is the case when the entry view's
     * cover failed or has not finished loading.
     */
    public void initData(MspeedHongbaoBroadcastMsg data, BitmapDrawable image, boolean isRemainRedEnvelope) {
        if (image != null) {
            mOpenView.setBackground(image);
        } else {
            mOpenView.setBackgroundResource(R.drawable.tmes_red_packet_bg);
        }

        // The popup is reset to the open state each time because one dialog instance is reused
        // across broadcasts.
        mOpenView.setVisibility(View.VISIBLE);
        mResultView.setVisibility(View.GONE);
        mOpenView.initData(data, isRemainRedEnvelope);
        mResultView.initData(data);
        // The id is stored before showing so the dismiss callback reports the activity this data
        // belongs to.
        mActivityId = data.hongbao_activity_id;
        show(-1, -1, 0, 0);
    }

    @Override
    public void show(int gravity, int gravity2, int paddingBottom, int animStyle) {
        // The popup is shown only if the manager allows it for id 13, and this dialog is passed in
        // as the IPopupShownListener; if it is refused, nothing is shown here.
        if (PopupScheduleManager.getInstance().judgePopupShouldShown(13, this)){
            PopupScheduleManager.getInstance().setPopupShownStatus(13,true);
            super.show(gravity, gravity2, paddingBottom, animStyle);
        }

    }

    @Override
    public void canShown() {
        PopupScheduleManager.getInstance().setPopupShownStatus(13,true);
        super.show(-1,-1,0,0);
    }
}
