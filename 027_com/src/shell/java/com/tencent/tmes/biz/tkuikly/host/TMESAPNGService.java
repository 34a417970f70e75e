// Shell until the APNG player stand-in builds: pages' animated images do not play.
package com.tencent.tmes.biz.tkuikly.host;

import android.widget.ImageView;

import com.tencent.tmes.tkuikly.service.ITMESAPNGAnimationListener;
import com.tencent.tmes.tkuikly.service.ITMESAPNGService;

public class TMESAPNGService implements ITMESAPNGService {
    public void playAnimation(ImageView imageView) {
    }

    public void setFilePath(String resPath) {
    }

    public void setListener(ITMESAPNGAnimationListener listener) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void stopAnimation(ImageView imageView) {
    }

    public void onDetachedFromWindow(ImageView imageView) {
    }
}
