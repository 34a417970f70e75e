package com.tencent.tmes.widget.wava;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** The view animations YoYo plays: a bounce in from below and the left/right swing of a capsule on its rope. */
public enum Techniques {
    BounceInUp,
    ShakeRightGashapon,
    ShakeLeftGashapon;

    /** The animator of this technique on the view; values[0] is the swing's largest angle in degrees. */
    Animator getAnimator(View target, float[] values) {
        if (this == BounceInUp) {
            float height = target.getHeight() > 0 ? target.getHeight() : 100f;
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
                    ObjectAnimator.ofFloat(target, "translationY", height, -30, 10, 0));
            return set;
        }
        float degree = values != null && values.length > 0 ? values[0] : 3f;
        float sign = this == ShakeRightGashapon ? 1f : -1f;
        target.setPivotX(target.getWidth() / 2f);
        target.setPivotY(0);
        return ObjectAnimator.ofFloat(target, "rotation", 0, sign * degree, 0, -sign * degree, 0);
    }
}
