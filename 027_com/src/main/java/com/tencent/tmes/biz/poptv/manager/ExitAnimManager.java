/*
 * Runs a one-shot exit animation on the parent view. Through ViewPropertyAnimator, the view scales
 * to zero toward its top-right corner and fades out over DURATION_MS, and then the finish listener
 * is called. The view is left at scale 0 and alpha 0 afterwards.
 */
package com.tencent.tmes.biz.poptv.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The popup TV's exit: the window shrinks towards its top right corner and fades, then the finish listener runs. */
public class ExitAnimManager {
    static final long DURATION_MS = 300;
    private final View mParent;
    private ExitAnimFinishListener mListener;

    public interface ExitAnimFinishListener {
        void onFinish();
    }

    public ExitAnimManager(View parent, View rootView, View videoLayout) {
        mParent = parent;
    }

    public void setExitAnimFinishListener(ExitAnimFinishListener listener) {
        mListener = listener;
    }

    public void startExitAnimation() {
        // A pivot at (width, 0) is the top-right corner; the view must already be laid out,
        // because with width 0 it would shrink toward the top-left.
        mParent.setPivotX(mParent.getWidth());
        mParent.setPivotY(0);
        // setListener replaces any listener set before on this view's animator; scale and alpha
        // stay at 0 after the end, so reusing the view means resetting them.
        mParent.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is read when the animation ends, so one set after
                        // startExitAnimation but before the end is still called.
                        if (mListener != null) {
                            mListener.onFinish();
                        }
                    }
                });
    }
}
