// Stand-in for the APNG player library's animation listener.
package com.tencent.tme.apngplayer.assist;

import com.tencent.tme.apngplayer.ApngDrawable;

public interface ApngListener {
    void onAnimationStart(ApngDrawable drawable);
    void onAnimationRepeat(ApngDrawable drawable);
    void onAnimationEnd(ApngDrawable drawable);
}
