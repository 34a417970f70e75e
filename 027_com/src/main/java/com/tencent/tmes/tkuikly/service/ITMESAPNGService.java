/*
 * Plays an APNG file into an image view for the pages' APNG view, which sets the file path, repeat
 * count and end listener on it.
 */
package com.tencent.tmes.tkuikly.service;

import android.widget.ImageView;

/** The host's APNG player for pages' animated images. */
public interface ITMESAPNGService {
    void playAnimation(ImageView imageView);

    void setFilePath(String resPath);

    void setListener(ITMESAPNGAnimationListener listener);

    void setRepeatCount(int repeatCount);

    void stopAnimation(ImageView imageView);

    void onDetachedFromWindow(ImageView imageView);
}
