/*
 * Maps progress to a short dip below zero in the first tenth, then a straight rise to 1.
 */
package com.tencent.tmes.biz.hengfu.interpolator;

import android.annotation.TargetApi;
import android.view.animation.BaseInterpolator;

@TargetApi(22)
public class GiftOutInterpolator extends BaseInterpolator {

    // 前段为抛物线，之后为直线
    @Override
    public float getInterpolation(float input) {
        if (input < 0.1) {
            float shifted = input - 0.05f;
            // Traced: input 0 gives 0, input 0.05 gives -0.25 (the lowest point), and input 0.1
            // gives 0, where the line also starts at 0 and then reaches 1.0 at input 1.
            return 100f * shifted * shifted - 0.25f;
        } else {
            return 1.1111111f * input - 0.11111111f;
        }
    }

}
