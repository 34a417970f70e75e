/*
 * Shows a subscription prompt dialog from a single static Builder that launchDialog creates on
 * first use and reuses afterwards. Each create call sets the content layout, looks up the close
 * button, confirm button and text views, attaches click listeners, and shows the dialog if it
 * isn't already showing. Confirming, unless it counts as a repeated click, stores 5 under the
 * subscribe-count preference key and cancels the dialog, while closing only cancels it.
 * releaseDialog cancels the dialog and clears the static builder, so the next launch builds a
 * fresh dialog.
 */
package com.tencent.tmes.biz.right.schedule.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.SPUtils;
import com.tencent.tmes.widget.view.BaseDialog;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

/**
 * 订阅弹框
 */
public class SubscribeDialog extends BaseDialog {
    private static final String TAG = "SubscribeDialog";

    /**
     * Shared across all calls, it holds the one dialog that launchDialog shows until releaseDialog
     * sets it back to null.
     */
    public static Builder dialog_builder;

    public SubscribeDialog(Context context, int layout) {
        super(context, layout);
    }

    public static void launchDialog(Activity context, Typeface font) {
        // The builder is made once; later launches reuse the same dialog and only reapply the
        // layout and font.
        if (dialog_builder == null) {
            try {
                dialog_builder = new Builder(context);
            } catch (UnsupportedEncodingException e) {

            }
        }
        dialog_builder.create(font);
    }

    public static class Builder {
        private final WeakReference<Activity> mWeakReferenceActivity;
        private Typeface font;

        private final SubscribeDialog dialog;
        private ImageView mIvClose;
        private RelativeLayout mRlyAllOut;
        private RelativeLayout mRlyAllIn;
        /* 标题 */
        private TextView mTvFeedBackTitle;
        /* 提示 */
        private TextView mTvTips;
        /* 确认 */
        private Button mBtnEnsure;

        public Builder(Activity context) throws UnsupportedEncodingException {
            mWeakReferenceActivity = new WeakReference<>(context);
            dialog = new SubscribeDialog(mWeakReferenceActivity.get(),R.style.tmes_Dialog);
            // Window features must be requested before any content is added, so this runs here,
            // ahead of the setLayout call in create.
            if (LiveConfig.mIsOnline) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);// 设置无标题
            }
        }

        public void releaseDialog () {
            if (dialog != null) {
                try {
                    dialog.cancel();
                    // Clearing the static builder makes the next launchDialog build a new dialog
                    // instead of reusing this cancelled one.
                    dialog_builder = null;
                } catch(Exception e) {
                    TMELog.e(TAG,"释放订阅成功提示失败");
                }
            }
        }

        public SubscribeDialog create(Typeface font) {
            this.font = font;
            // The layout is set again on every create, so the lookups and listeners below bind to
            // the newly set views each time.
            final View layout = dialog.setLayout(R.layout.tmes_dialog_subscribe, null);
            initUI(layout);
            initListener();
            // This avoids calling show on a dialog that is already visible when launchDialog runs
            // twice.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        }

        /**
         * 初始化UI
         * @param view
         */
        private void initUI(View view) {
            mIvClose = view.findViewById(R.id.mIvClose);
            mTvFeedBackTitle = view.findViewById(R.id.mTvFeedBackTitle);
            mTvTips = view.findViewById(R.id.mTvTips);
            mBtnEnsure = view.findViewById(R.id.mBtnEnsure);
            // Only the title and tips text get the font; the confirm button keeps its own
            // typeface.
            if (font != null) {
                mTvFeedBackTitle.setTypeface(font);
                mTvTips.setTypeface(font);
            }
            mRlyAllOut = view.findViewById(R.id.mRlyAllOut);
            mRlyAllIn = view.findViewById(R.id.mRlyAllIn);
        }

        /**
         * 初始化事件
         */
        private void initListener() {
            mBtnEnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that the utility reports as repeats are ignored, so quick repeated
                    // taps don't repeat the preference write.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // The activity from the weak reference supplies the context for saving the
                    // value.
                    SPUtils.SPSaveInt(mWeakReferenceActivity.get(),SPUtils.subscribecount,5);
                    dialog.cancel();
                }
            });

            mIvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing cancels the dialog without touching the stored count.
                    dialog.cancel();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

        }

    }





}
