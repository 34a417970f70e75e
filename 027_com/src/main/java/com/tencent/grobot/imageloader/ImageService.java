/*
 * Loads a picture into an ImageView. The view is first stamped with its URL, the bytes are
 * downloaded on a pooled thread, and the result is applied back on the main thread. Each view's
 * latest URL is kept in a weak map, so a view that is reused, for example in a scrolling list,
 * only shows the picture it last asked for. A view's entry goes away when the view itself is
 * collected. Map access is locked because the map is written in load and read from the posted
 * task.
 */
package com.tencent.grobot.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.tencent.grobot.common.HandlerUtils;
import com.tencent.grobot.common.TLog;
import com.tencent.grobot.common.thread.TemporaryThreadPool;
import com.tencent.grobot.core.IService;
import com.tencent.grobot.core.IServiceCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads a picture from its URL into an ImageView: the placeholder at once, then the picture (with
 * rounded corners when radius > 0), or the error drawable when it cannot be had. A view that was
 * given another URL meanwhile is left alone.
 */
public class ImageService implements IService {
    /** The URL each view was last given. */
    private final Map<ImageView, String> urls = new WeakHashMap<ImageView, String>();

    /**
     * load sets the placeholder on target directly, so it must be called on the main thread.
     */
    public void load(final Context context, final String url, Drawable placeholder, final Drawable error, final int radius,
                     final ImageView target, final IServiceCallback callback) {
        if (placeholder != null) {
            target.setImageDrawable(placeholder);
        }
        synchronized (urls) {
            // This overwrites any earlier URL for the view, which makes a slower download for an
            // old URL drop its result when it arrives.
            urls.put(target, url);
        }
        TemporaryThreadPool.get().start(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                HandlerUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (urls) {
                            // A stale result returns before the callback, so the callback runs
                            // only for the view's current URL. A null URL is never applied.
                            if (url == null || !url.equals(urls.get(target))) {
                                return;
                            }
                        }
                        if (bitmap != null) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                            // Negative radii are clamped to 0, so the corners are square.
                            drawable.setCornerRadius(Math.max(0, radius));
                            target.setImageDrawable(drawable);
                        } else if (error != null) {
                            target.setImageDrawable(error);
                        }
                        if (callback != null) {
                            // The code is 0 with the bitmap, or -1 with a null bitmap after a
                            // failed download or decode.
                            callback.onResult(bitmap != null ? 0 : -1, url, bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs on the worker thread. It reads the whole body into memory and decodes it, and returns
     * null after logging on any exception.
     */
    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            // decodeByteArray returns null for bytes that are not an image, which load treats as a
            // failure.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            TLog.e("ImageService", "load " + url + " failed: " + e);
            return null;
        } finally {
            // Closing the stream and disconnecting run whether the fetch succeeds or fails.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
