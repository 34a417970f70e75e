// Stand-in for the APNG player library's animation listener (callers override what they need).
package com.tencent.tme.apngplayer.assist;

import com.tencent.tme.apngplayer.ApngDrawable;

public class ApngListener {
    public void onAnimationStart(ApngDrawable drawable) {
    }

    public void onAnimationRepeat(ApngDrawable drawable) {
    }

    public void onAnimationEnd(ApngDrawable drawable) {
    }
}
