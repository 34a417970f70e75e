/*
 * Maps animation progress to a bounce-like curve: a parabola up to 0.5833, then a second parabola
 * that overshoots, dips and settles at exactly 1.
 */
package com.tencent.tmes.biz.hengfu.interpolator;

import android.annotation.TargetApi;
import android.view.animation.BaseInterpolator;

@TargetApi(22)
public class GiftIntInterpolator extends BaseInterpolator {

    public static float factor = 0.15f;

    @Override
    public float getInterpolation(float input) {
        // Both branches give about 1.0887 at 0.5833, so the curve is continuous; bounce2 dips to
        // about 0.90 near 0.8244 and returns 1.0 at input 1.
        if (input < 0.58330) {return bounce(input);}
        return bounce2(input);
    }

    /**
     * 抛物线
     */
    public float bounce(float input) {
        return 3.2f * input * input;
    }

    public float bounce2(float input) {
        return 3.2512f * input * input - 5.3606f * input + 3.1094f;
    }

}
