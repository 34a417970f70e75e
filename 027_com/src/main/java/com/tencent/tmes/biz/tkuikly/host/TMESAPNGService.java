/*
 * Plays and stops animated PNG images in an ImageView through ApngImageLoader. The setters only
 * store a path, a repeat count and an end listener. playAnimation reads them at call time, so
 * setFilePath must come first, and hands them to playAnimationInternal. That method turns absolute
 * paths into file URIs and loads the image with autoplay on.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.tme.apngplayer.ApngDrawable;
import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.apngplayer.assist.ApngListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.image.SafeAPNGLoader;
import com.tencent.tmes.tkuikly.service.ITMESAPNGAnimationListener;
import com.tencent.tmes.tkuikly.service.ITMESAPNGService;

import java.io.File;

public class TMESAPNGService implements ITMESAPNGService {
    private static final String TAG = "TMESAPNGService";

    private ITMESAPNGAnimationListener listener;
    private String resPath;
    /**
     * Until setRepeatCount is called, Integer.MAX_VALUE is passed to the loader as the repeat
     * count.
     */
    private int repeatCount;

    public TMESAPNGService() {
        resPath = "";
        repeatCount = Integer.MAX_VALUE;
    }

    @Override
    public void playAnimation(ImageView imageView) {
        if (imageView != null)
            playAnimationInternal(imageView, resPath, true, repeatCount);
    }

    @Override
    public void setFilePath(String resPath) {
        this.resPath = resPath;
    }

    @Override
    public void setListener(ITMESAPNGAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public void stopAnimation(ImageView imageView) {
        if (imageView != null) {
            ApngDrawable apngDrawable = ApngDrawable.getFromView(imageView);
            if (apngDrawable != null)
                apngDrawable.stop();
        }
    }


    @Override
    public void onDetachedFromWindow(ImageView imageView) {
        // The loader is used only once it reports itself initialised. Stopping first and then
        // cancelling covers both a running animation and a load that is still in flight.
        if (imageView != null && ApngImageLoader.getInstance().isInited()) {
            stopAnimation(imageView);
            ApngImageLoader.getInstance().cancelDisplayTask(imageView);
        }
    }

    private void playAnimationInternal(ImageView imageView, String path, boolean autoPlay, int repeatCount) {
        if (TextUtils.isEmpty(path)) {
            TMELog.e(TAG, "resPath is empty");
            return;
        }
        if (path.toLowerCase().startsWith("file:///")) {
        } else if (path.toLowerCase().startsWith("http://")) {
        } else {
            // absolute local paths are turned into file URIs
            if (path.toLowerCase().startsWith("/")) {
                path = Uri.fromFile(new File(path)).toString();
            }
        }
        SafeAPNGLoader.displayApng(path, imageView, new ApngImageLoader.ApngConfig(repeatCount, autoPlay, true),
                new ApngListener() {
                    @Override
                    public void onAnimationEnd(ApngDrawable apngDrawable) {
                        // The outer listener field is read when the animation ends, not when
                        // playback starts, so a listener set after playAnimation still receives
                        // the callback.
                        super.onAnimationEnd(apngDrawable);
                        if (listener != null)
                            listener.onAnimationEnd();
                    }
                });
    }

}
