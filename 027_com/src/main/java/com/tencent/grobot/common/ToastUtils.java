/*
 * Shows custom centered toasts through one shared Toast and two layouts, text-only and text with
 * image, that are inflated lazily and then reused. Both public methods fill their layout and pass
 * it to showCustomToast. showCustomToast creates the Toast on demand, swaps in the layout if it
 * differs, shows it, and schedules a cancel on the main handler. Each show removes the previous
 * pending cancel. When the cancel runs, it drops the Toast, so the next show builds a new one.
 */
package com.tencent.grobot.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.grobot.R;

public class ToastUtils {

    private static volatile ToastUtils instance;

    private Toast toast;

    private View justTextView;

    private View pictureTextView;

    private TextView justTextContent;

    private TextView textView;

    private ImageView imageView;

    private Runnable cancelRunnable;

    /**
     * Double-checked locking; volatile makes the fully constructed instance visible to other
     * threads.
     */
    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    private ToastUtils() {
    }

    public void showTextToast(final Context context, final String content, final int duration) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (justTextView == null) {
            // Inflated once, with the first caller's context, and reused afterwards; only the text
            // changes on later calls.
            justTextView = LayoutInflater.from(context).inflate(R.layout.toast_text_layout, null);
            justTextContent = (TextView) justTextView.findViewById(R.id.toast_title);
        }
        justTextContent.setText(content);
        ViewUtils.setTypeface(context, justTextContent, false);
        showCustomToast(context, justTextView, duration);
    }

    public void showTextAndImageToast(final Context context, final String content, final int picResId,
            final int duration) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (pictureTextView == null) {
            // Same reuse scheme as the text-only layout, with the image resource replaced on every
            // call.
            pictureTextView = LayoutInflater.from(context).inflate(R.layout.toast_picture_layout, null);
            textView = (TextView) pictureTextView.findViewById(R.id.toast_text);
            imageView = (ImageView) pictureTextView.findViewById(R.id.toast_image);
        }
        textView.setText(content);
        ViewUtils.setTypeface(context, textView, false);
        imageView.setImageResource(picResId);
        showCustomToast(context, pictureTextView, duration);
    }

    private void showCustomToast(Context context, View view, int duration) {
        TLog.d("ToastUtils", "toast = " + toast);
        if (toast == null) {
            toast = new Toast(context);
            // Any value other than the two Toast constants is mapped to LENGTH_SHORT; this check
            // sits in the creation branch.
            if (duration != Toast.LENGTH_SHORT && duration != Toast.LENGTH_LONG) {
                duration = Toast.LENGTH_SHORT;
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // Reference comparison, so setView runs only when switching between the two layouts or
        // after the Toast was recreated.
        if (toast.getView() != view) {
            TLog.d("ToastUtils", "set view");
            toast.setView(view);
        }
        toast.setDuration(duration);
        TLog.d("ToastUtils", "toast show");
        toast.show();
        // cancel and drop the toast after 3 seconds
        if (cancelRunnable != null) {
            HandlerUtils.getMainHandler().removeCallbacks(cancelRunnable);
        }
        // The runnable captures the field rather than a local, so it cancels whichever Toast is
        // current when it fires.
        cancelRunnable = new Runnable() {
            @Override
            public void run() {
                // Each show replaces the pending cancel, so only the latest show's cancel runs.
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
        };
        HandlerUtils.getMainHandler().postDelayed(cancelRunnable, 3000);
    }

    /**
     * Drops the singleton so the next getInstance call builds a fresh one, and releases the Toast
     * and the text-only layout references.
     */
    public void clear() {
        instance = null;
        toast = null;
        justTextView = null;
    }
}
