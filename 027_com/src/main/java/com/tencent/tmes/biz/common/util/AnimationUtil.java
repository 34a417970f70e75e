/*
 * Creates entrance and exit animations from the top, bottom and gift animation resources, plus a
 * 200 ms translation built in code. Every factory sets an accelerating interpolator and stamps the
 * start time from the uptime clock, so the animation counts as started when it is built rather
 * than waiting for its first drawn frame. The top and bottom exit variants and translate also
 * attach the caller's listener, so the caller can react when the motion ends.
 */
package com.tencent.tmes.biz.common.util;

import android.content.Context;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.tencent.tmes.plugin.R;

public class AnimationUtil {

	/**
	 * Duration and offsets come from the loaded XML resource; only the interpolator and the start
	 * time are overridden here.
	 */
	public static Animation topIn(Context context) {
		Animation tomIn = AnimationUtils.loadAnimation(context, R.anim.tmes_video_top_in);
		tomIn.setInterpolator(new AccelerateInterpolator());
		tomIn.setStartTime(currentAnimationTimeMillis());
		return tomIn;
	}

	/**
	 * The listener is attached as given, which lets the caller act, for example hide the view,
	 * once the exit has finished.
	 */
	public static Animation topOut(Context context,
			Animation.AnimationListener listener) {
		Animation tomOut = AnimationUtils.loadAnimation(context, R.anim.tmes_video_top_out);
		tomOut.setInterpolator(new AccelerateInterpolator());
		tomOut.setStartTime(currentAnimationTimeMillis());
		tomOut.setAnimationListener(listener);
		return tomOut;
	}

	public static Animation bottomIn(Context context) {
		Animation bottomIn = AnimationUtils.loadAnimation(context, R.anim.tmes_video_bottom_in);
		bottomIn.setInterpolator(new AccelerateInterpolator());
		bottomIn.setStartTime(currentAnimationTimeMillis());
		return bottomIn;
	}

	public static Animation bottomOut(Context context,
			Animation.AnimationListener listener) {
		Animation bottomOut = AnimationUtils.loadAnimation(context, R.anim.tmes_video_bottom_out);
		bottomOut.setInterpolator(new AccelerateInterpolator());
		bottomOut.setStartTime(currentAnimationTimeMillis());
		bottomOut.setAnimationListener(listener);
		return bottomOut;
	}

	/**
	 * Returns the current time in the {@link SystemClock#uptimeMillis()} time base,
	 * used as the start time of the animations.
	 */
    public static long currentAnimationTimeMillis() {
    	return SystemClock.uptimeMillis();
    }

    /**
     * The four ints go to the four-argument TranslateAnimation constructor, which reads them as
     * from-X, to-X, from-Y and to-Y offsets in pixels. For example, translate(0, 0, 0, 100, l)
     * slides the view down 100 px over 200 ms.
     */
    public static Animation translate(int fromXType, int toXType, int fromYType,
            int toYType, Animation.AnimationListener listener) {
        TranslateAnimation anim = new TranslateAnimation(fromXType, toXType,
                fromYType, toYType);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setStartTime(currentAnimationTimeMillis());
        anim.setAnimationListener(listener);
        anim.setDuration(200);
        return anim;
    }

	/**
	 * Unlike the bar exits, the gift animations take no listener, so callers that need end
	 * callbacks must attach one to the returned object.
	 */
	public static Animation giftRightIn(Context context) {
		Animation rightIn = AnimationUtils.loadAnimation(context,
				R.anim.tmes_gift_right_in);
		rightIn.setInterpolator(new AccelerateInterpolator());
		rightIn.setStartTime(currentAnimationTimeMillis());
		return rightIn;
	}

	public static Animation giftLeftOut(Context context) {
		Animation leftOut = AnimationUtils.loadAnimation(context,
				 R.anim.tmes_gift_left_out);
		leftOut.setInterpolator(new AccelerateInterpolator());
		leftOut.setStartTime(currentAnimationTimeMillis());
		return leftOut;
	}
}
