/*
 * Wraps the Universal Image Loader library. `init` configures the global `ImageLoader` with memory
 * and disk caches once. The static loaders then queue requests that are delivered either to a
 * caller's listener or to a view held through a `WeakReference`. Every static loader first checks
 * `isInited()` and returns without doing anything when it is false, so nothing loads before `init`
 * succeeds or after `unInit`. Most loaders pass a `NonViewAware` with a fresh random key and a
 * fixed decode size instead of the view itself, and apply the bitmap to the view in their own
 * callback. The display options they share are built lazily on the singleton.
 */
package com.tencent.tmes.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.tme.biz.network.Configs;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.framework.danmaku.danmaku.model.BaseDanmaku;
import com.tencent.tmes.framework.logupload.TMELogInitial;
import com.tencent.tmes.image.ImageTools;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * The only instance state is the lazily built `options`. The static helpers reach it through
 * `getmInstance()`, so they share one options object until `unInit` clears the singleton and a new
 * one is created.
 */
public class ImageLoaderUitl {

    private static final String TAG = "ImageLoaderUitl";

    /**
     * Combined with the current time to build a distinct memory key for each `NonViewAware`
     * request.
     */
    private static final Random mRandom = new Random();

    /**
     * Reset to null by `unInit`, after which the next `getmInstance()` call builds a new instance
     * with fresh options.
     */
    private static volatile ImageLoaderUitl mInstance;

    /**
     * Synchronized so two threads calling this for the first time get the same instance.
     */
    public static synchronized ImageLoaderUitl getmInstance() {
        if (mInstance == null) {
            mInstance = new ImageLoaderUitl();
        }
        return mInstance;
    }

    /**
     * Builds a configuration and hands it to the global `ImageLoader` only if that loader is not
     * yet initialised; a second call logs and keeps the first configuration. Any exception is
     * logged and swallowed, so a caller learns of failure only through `isInited()` staying false,
     * which makes every static loader here a no-op.
     */
    public void init(Context context) {
        try {
            // getExternalCacheDir() can return null when external storage is unavailable; File
            // then treats the child path as a path on its own, and the disk cache falls back to
            // the app's internal cache folder rather than failing the whole init.
            File cacheDir = new File(context.getExternalCacheDir(), "/TMES/images");
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
            //default된 DisplayImageOption을 설정해준다.
            DisplayImageOptions options = createDefaultDisplayOptionsBuilder().build();
            // The memory cache holds 6 * 1024 * 1024 = 6,291,456 bytes. The disk cache is bounded
            // both by 128 * 1024 * 1024 = 134,217,728 bytes and by 3000 files, with names hashed
            // by MD5.
            builder.threadPoolSize(3)//Thread pool 의크기를 지정합니다.
                    .threadPriority(3)//쓰레드 우선순위를 지정합니다.
                    .memoryCache(new LruMemoryCache(6 * 1024 * 1024))//캐시저장소를 지정해줄수있습니다.
                    .memoryCacheSize(6 * 1024 * 1024)
                    .diskCacheFileCount(3000)
                    .diskCacheSize(128 * 1024 * 1024)
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())//disc cache 이름 지정하는 방법을 지정합니다.
                    .diskCache(new LruDiskCache(cacheDir, new File(context.getCacheDir(), "/TMES/images"), new Md5FileNameGenerator(), 128 * 1024 * 1024, 3000))//disc cache 위치를 지정합니다.
                    .tasksProcessingOrder(QueueProcessingType.FIFO)//로드 URL들을 큐에 넣는 방식입니다.
                    .defaultDisplayImageOptions(options)//default로 사용되는 DisplayImageOptions을 지정합니다. 별도 지정이 있을시에 이 값은 적용되지 않습니다.
                    .imageDownloader(new BaseImageDownloader(context, 10 * 1000, 30 * 1000)); // connectTimeout (10 s), readTimeout (30 s)

            // Verbose library logging is turned on only in debug configurations.
            if (Configs.isDebug) {
                builder.writeDebugLogs();
            }

            ImageLoaderConfiguration config = builder.build();

            // Initialising an already initialised loader would not apply the new configuration, so
            // the check keeps the one already in effect and just logs.
            if (ImageLoader.getInstance().isInited()) {
                TMELog.e(TAG, "ImageLoader has inited");
            } else {
                TMELog.e(TAG, "ImageLoader is initing");
                ImageLoader.getInstance().init(config);
            }
        } catch (Exception e) {
            TMELog.e(TAG, "ImageLoader init failed : " + e.getMessage());
        }
    }


    /**
     * Built on the first `getDisplayConfig()` call with memory and disk caching only: no
     * placeholder and no fail image.
     */
    private DisplayImageOptions options;


    public DisplayImageOptions getDisplayConfig() {

        if (options == null) {
            options = createDefaultDisplayOptionsBuilder().build();
        }

        return options;
    }

    /**
     * Returns the builder rather than built options, so `displayImage` can add a fail image before
     * building; `init` and `getDisplayConfig` build it unchanged.
     */
    private static DisplayImageOptions.Builder createDefaultDisplayOptionsBuilder() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true);
    }

    /**
     * Decodes the image to at most about 500x500 with cropping, then shrinks it to 50x50, rounds
     * it with `ImageTools.toRoundCorner`, and sets it on the view. The view is held weakly, so a
     * pending load does not keep it alive; if it is collected, the result is dropped.
     */
    public static void loadRoundImageForImageView(String url, final ImageView target) {

        final Reference<ImageView> viewRef = new WeakReference<ImageView>(target);

        // The two longs are added numerically before string concatenation, so the key is the
        // decimal text of their sum: for example 1000 + 5 gives "1005". A large random value can
        // wrap the sum negative, which still yields a usable string. `NonViewAware` takes this
        // string as its image URI, so concurrent requests are not matched to one another.
        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        // The 500x500 size bounds how large a bitmap is decoded; `CROP` scales it so the smaller
        // side fills that box.
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(500, 500), ViewScaleType.CROP);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    // The view may have been collected during the load; then the result is
                    // discarded.
                    if (viewRef == null || viewRef.get() == null) {
                        return;
                    }

                    if (loadedImage == null) {
                        return;
                    }

                    viewRef.get().setBackground(null);
                    // The fixed 50x50 target stretches non-square images to a square, and `false`
                    // turns off filtering during the scale, before the corners are rounded with
                    // 50.
                    Bitmap bmp = Bitmap.createScaledBitmap(loadedImage, 50, 50, false);
                    Bitmap rbmp = ImageTools.toRoundCorner(bmp, 50);

                    viewRef.get().setImageBitmap(rbmp);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } catch (Exception e) {
            // A failure to queue the request only logs; the view is left as it was.
            TMELog.e(TAG, "loadImageForViewGroup ImageLoader exception");
        }
    }

    /**
     * Binds the request directly to the `ImageView`, so the library manages that view itself.
     * Fresh options with `defaultIcon` as the failure image are built on each call instead of
     * using the shared ones.
     */
    public static void displayImage(String url, ImageView target, int defaultIcon) {
        if (!ImageLoader.getInstance().isInited()) {
            return;
        }
        DisplayImageOptions options;
        options = createDefaultDisplayOptionsBuilder().showImageOnFail(defaultIcon).build();
        ImageLoader.getInstance().displayImage(url, target, options);
    }

    /**
     * The bitmap, decoded to fit inside 500x500, reaches only `imagelistener`; that listener must
     * apply it to any view.
     */
    public static void loadimage(String url, ImageView imageView, final ImageLoadingListener imagelistener) {

        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(500, 500), ViewScaleType.FIT_INSIDE);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), imagelistener);
        } catch (Exception e) {
            e.printStackTrace();
            TMELog.e(TAG, "loadimage ImageLoader exception");
        }
    }

    /**
     * Maps an `ImageView` scale type to the library's two modes. For example, `FIT_XY` becomes
     * `FIT_INSIDE`, so the decoded bitmap fits within the requested size, while `CENTER_CROP`,
     * `CENTER`, `MATRIX` and null become `CROP`.
     */
    private static ViewScaleType fromImageView(ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            return ViewScaleType.CROP;
        }
        switch (scaleType) {
            // Placing `default` before `CENTER_CROP` makes any scale type not listed fall through
            // to `CROP`.
            default:
            case CENTER_CROP:
                return ViewScaleType.CROP;
            case CENTER:
            case MATRIX:
                return ViewScaleType.CROP;
            case FIT_CENTER:
            case FIT_XY:
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
                return ViewScaleType.FIT_INSIDE;
        }
    }

    /**
     * The only loader with a caller-chosen decode size. For example, width 200, height 100 with
     * `FIT_CENTER` decodes to fit inside 200x100. A null or empty URL returns before any request,
     * so the listener is never called.
     */
    public static void loadimage(String url, ImageView.ScaleType scaleType, int width, int height,
                                 final ImageLoadingListener imagelistener) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(width, height), fromImageView(scaleType));

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            ImageLoader.getInstance().displayImage(url, aw,
                    ImageLoaderUitl.getmInstance().getDisplayConfig(), imagelistener);
        } catch (Exception e) {
            TMELog.e(TAG, "loadimage ImageLoader exception : " + e.getMessage());
        }
    }


    public static void loadimage(BaseDanmaku danmaku, String url, final ImageLoadingListener imagelistener) {

        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        // Same 500x500 `FIT_INSIDE` request as the listener-only overload below; the bitmap goes
        // to `imagelistener` alone.
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(500, 500), ViewScaleType.FIT_INSIDE);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), imagelistener);
        } catch (Exception e) {
            TMELog.e(TAG, "loadimage ImageLoader exception");
        }

    }


    /**
     * Results, failures and cancellations all go to `imagelistener` unchanged.
     */
    public static void loadimage(String url, final ImageLoadingListener imagelistener) {

        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(500, 500), ViewScaleType.FIT_INSIDE);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), imagelistener);
        } catch (Exception e) {
            TMELog.e(TAG, "loadimage ImageLoader exception");
        }

    }


    /**
     * The 4000x4000 bound lets large pictures be decoded with far less downsampling than the
     * 500x500 loaders.
     */
    public static void loadLargeimage(String url, ImageView imageView, final ImageLoadingListener imagelistener) {

        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(4000, 4000), ViewScaleType.FIT_INSIDE);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), imagelistener);
        } catch (Exception e) {
            TMELog.e(TAG, "loadimage ImageLoader exception");
        }

    }


    /**
     * Unlike most loaders here, this one has no try/catch, so an exception thrown while queuing
     * reaches the caller. The full decoded bitmap is set on the weakly held view.
     */
    public static void loadimage(String url, ImageView imageView) {
        final Reference<ImageView> viewRef = new WeakReference<ImageView>(imageView);

        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(500, 500), ViewScaleType.FIT_INSIDE);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage == null) {
                    return;
                }

                if (viewRef == null || viewRef.get() == null) {
                    return;
                }

                viewRef.get().setImageBitmap(loadedImage);
                // Logs the decoded size through the debug logger, which shows how the 500x500
                // bound affected the image.
                TMELogInitial.printDebugLog(TAG, "wide height :  " + loadedImage.getWidth() + "  " + loadedImage.getHeight());
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });


    }


    /**
     * Works for any `View`: an `ImageView` gets the bitmap as its drawable, while other views get
     * it as their background. It uses the library's `loadImage`, so no target size is given here.
     * On failure, `errorIconId` is applied the same way; cancellation leaves the view untouched.
     */
    public static void loadImage(String url, int errorIconId, View target) {
        final Reference<View> viewRef = new WeakReference<View>(target);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            //加载图片
            ImageLoader.getInstance().loadImage(url, ImageLoaderUitl.getmInstance().getDisplayConfig(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    View imgView = viewRef.get();
                    if (imgView != null) {
                        if (imgView instanceof ImageView) {
                            ((ImageView) imgView).setImageResource(errorIconId);
                        } else {
                            imgView.setBackgroundResource(errorIconId);
                        }

                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage == null) {
                        // A completed load with no bitmap is routed into the failure path with a
                        // null reason, so the error icon is shown.
                        onLoadingFailed(imageUri, view, null);
                    } else {
                        View imgView = viewRef.get();
                        if (imgView != null) {
                            if (imgView instanceof ImageView) {
                                ((ImageView) imgView).setImageDrawable(new BitmapDrawable(imgView.getResources(), loadedImage));
                            } else {
                                imgView.setBackground(new BitmapDrawable(imgView.getResources(), loadedImage));
                            }

                        }
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        } catch (Exception e) {
            TMELog.e(TAG, "loadImageForViewGroup ImageLoader exception");
        }
    }

    /**
     * Sets the loaded bitmap as the group's background; failures and cancellations leave the
     * current background in place.
     */
    public static void loadImageForViewGroup(String url, ViewGroup target) {
        final Reference<ViewGroup> viewRef = new WeakReference<ViewGroup>(target);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            //加载图片
            ImageLoader.getInstance().loadImage(url, ImageLoaderUitl.getmInstance().getDisplayConfig(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage == null) {
                        return;
                    }

                    if (viewRef == null || viewRef.get() == null) {
                        return;
                    }

                    viewRef.get().setBackground(new BitmapDrawable(loadedImage));
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        } catch (Exception e) {
            TMELog.e(TAG, "loadImageForViewGroup ImageLoader exception");
        }
    }

    /**
     * Same rounding path as `loadRoundImageForImageView`, except that the view's background is
     * left as it was.
     */
    public static void loadRoundImageForImageView2(String url, final ImageView target) {

        final Reference<ImageView> viewRef = new WeakReference<ImageView>(target);

        String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
        NonViewAware aw = new NonViewAware(memKey, new ImageSize(500, 500), ViewScaleType.CROP);

        if (!ImageLoader.getInstance().isInited()) {
            return;
        }

        try {
            //加载图片
            ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    if (loadedImage == null) {
                        return;
                    }

                    if (viewRef == null || viewRef.get() == null) {
                        return;
                    }

                    Bitmap bmp = Bitmap.createScaledBitmap(loadedImage, 50, 50, false);
                    Bitmap rbmp = ImageTools.toRoundCorner(bmp, 50);

                    viewRef.get().setImageBitmap(rbmp);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        } catch (Exception e) {
            TMELog.e(TAG, "loadImageForViewGroup ImageLoader exception");
        }
    }

    /**
     * Callback that signals only that a bitmap arrived; the bitmap itself is not passed.
     */
    public interface ImageLoadSuccess {
        void loadSucc();
    }

    /**
     * Fetches the image so it lands in the memory and disk caches under the shared options, then
     * reports success. Failure and cancellation are silent. A null `imageLoadSuccess` is allowed.
     */
    public static void loadImageFromNet(String url, ImageLoadSuccess imageLoadSuccess) {
        try {
            String memKey = System.currentTimeMillis() + mRandom.nextLong() + "";   //内存key 唯一
            NonViewAware aw = new NonViewAware(memKey, new ImageSize(500, 500), ViewScaleType.CROP);

            if (!ImageLoader.getInstance().isInited()) {
                return;
            }

            //加载图片
            ImageLoader.getInstance().displayImage(url, aw, ImageLoaderUitl.getmInstance().getDisplayConfig(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    if (loadedImage == null) {
                        return;
                    }

                    if (imageLoadSuccess != null) {
                        imageLoadSuccess.loadSucc();
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        } catch (Exception e) {
            TMELog.e(TAG, "loadImageFromNet ImageLoader exception");
        }
    }

    /**
     * Destroys the global loader, so `isInited()` turns false and every static loader returns
     * early until `init` runs again. If `destroy()` throws, `mInstance` is not cleared.
     */
    public void unInit() {
        try {
            ImageLoader.getInstance().destroy();
            mInstance = null;
        } catch (Exception e) {
            TMELog.e(TAG, "ImageLoaderUitl unInit error : " + e.getMessage());
        }
    }
}
