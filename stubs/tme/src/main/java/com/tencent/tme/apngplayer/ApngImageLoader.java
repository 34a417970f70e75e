// Stand-in for the APNG player library's loader: shows each image still through the image loader.
package com.tencent.tme.apngplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.tme.apngplayer.assist.ApngListener;

public class ApngImageLoader {
    private static final ApngImageLoader INSTANCE = new ApngImageLoader();
    private boolean inited;

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public static class ApngConfig {
        public final int numPlays;
        public final boolean showLastFrame;
        public final boolean autoPlay;

        public ApngConfig(int numPlays, boolean showLastFrame, boolean autoPlay) {
            this.numPlays = numPlays;
            this.showLastFrame = showLastFrame;
            this.autoPlay = autoPlay;
        }
    }

    public void init(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        inited = true;
    }

    /** Starts the image loader with the caller's configuration, unless it is already running. */
    public void init(Context context, Object unused, ImageLoaderConfiguration configuration) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(configuration);
        }
        inited = true;
    }

    public void setEnableDebugLog(boolean enable) {
    }

    public void setEnableVerboseLog(boolean enable) {
    }

    public boolean isInited() {
        return inited;
    }

    public void destroy() {
        inited = false;
    }

    public void displayApng(String url, ImageView view, ApngConfig config) {
        displayApng(url, view, config, null);
    }

    /**
     * The config is ignored. The view gets the image loader's own drawable, so
     * ApngDrawable.getFromView finds none for it.
     */
    public void displayApng(String url, ImageView view, DisplayImageOptions options, ApngConfig config) {
        ImageLoader.getInstance().displayImage(url, view, options);
    }

    public void displayApng(String url, final ImageView view, ApngConfig config, final ApngListener listener) {
        // Start and end are reported together as soon as the still image is shown. A null bitmap
        // or a failed load reports nothing to the listener.
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String uri, View v, Bitmap bitmap) {
                if (bitmap == null) return;
                ApngDrawable d = new ApngDrawable(view.getResources(), bitmap);
                view.setImageDrawable(d);
                if (listener != null) {
                    listener.onAnimationStart(d);
                    listener.onAnimationEnd(d);
                }
            }

            @Override
            public void onLoadingFailed(String uri, View v, FailReason reason) {
            }
        });
    }

    public void cancelDisplayTask(ImageView view) {
        ImageLoader.getInstance().cancelDisplayTask(view);
    }

    public void loadImage(String url, ImageLoadingListener listener) {
        ImageLoader.getInstance().loadImage(url, listener);
    }
}
