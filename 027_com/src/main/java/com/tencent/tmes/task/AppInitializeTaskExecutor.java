/*
 * Builds the app's startup initialization work as a list of tasks: logging, reporting, image
 * loading, APNG image loading and the preload downloader. Each task is queued through addTask from
 * the ConcurrentTaskExecutor base. The task classes are inner classes, so LogInitializeTask reads
 * the outer mContext directly and the APNG task calls the outer
 * getCustomApngComponentImageLoaderConfiguration. The static reportEnterTVInfo is separate from
 * the tasks: it reads the current game bean position and sends a matching enter-TV report.
 */
package com.tencent.tmes.task;

import android.content.Context;
import android.util.Log;

import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.apngplayer.assist.ApngImageDownloader;
import com.tencent.tme.biz.network.Configs;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.download.TMESDownloader;
import com.tencent.tmes.framework.logupload.TMELogInitial;
import com.tencent.tmes.report.PopTvReport;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.ImageLoaderUitl;

import java.io.File;
import java.io.IOException;

public class AppInitializeTaskExecutor extends ConcurrentTaskExecutor {

    public Context mContext;
    public Context mPluginContext;


    /**
     * Both fields must be assigned before addDefaultTask runs, because each task takes mContext
     * when it is constructed.
     */
    public AppInitializeTaskExecutor(Context context, Context pluginContext) {
        mContext = context;
        mPluginContext = pluginContext;
        addDefaultTask();
    }

    private void addDefaultTask() {

        // The log task is queued only when the "log_init_demote_off" config flag is true; the
        // other four tasks are always queued.
        if (ConfigInfo.getConfig("log_init_demote_off")) {
            addTask(new LogInitializeTask());
        }

        addTask(new ReportInitializeTask(mContext));
        addTask(new ImageLoaderInitializeTask(mContext));
        addTask(new ApngImageLoaderInitializeTask(mContext));
        addTask(new ResourceLoaderInitTask(mContext));
    }

    /**
     * Gives the APNG loader its own configuration: images are cached on disk but not in memory by
     * default, and downloads go through ApngImageDownloader.
     */
    private ImageLoaderConfiguration getCustomApngComponentImageLoaderConfiguration(final Context context) {

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();

        // The subdirectory name starts with the package name, so "com.example" gives
        // "com.example/tmes/speed/imageloader/Cache" inside the app's own cache directory.
        final File cacheDir = StorageUtils.getOwnCacheDirectory(context,
                String.format("%s/tmes/speed/imageloader/Cache", context.getPackageName()));
        DiskCache diskCache;
        try {
            // Bounded LRU disk cache of 128 MiB (128 * 1024 * 1024 = 134,217,728 bytes) and at
            // most 3000 files; if it cannot be opened and throws IOException, an unbounded cache
            // on the same directory is used instead.
            diskCache = new LruDiskCache(cacheDir, null, new HashCodeFileNameGenerator(), 128 * 1024 * 1024, 3000);
        } catch (IOException e) {
            diskCache = new UnlimitedDiskCache(cacheDir);
        }
        // The memory cache is an 8 MiB LRU cache, and the disk cache built above is passed in
        // explicitly.
        return new ImageLoaderConfiguration.Builder(context)
                .memoryCache(new LruMemoryCache(8 * 1024 * 1024))
                .memoryCacheSize(8 * 1024 * 1024)
                .diskCacheSize(80 * 1024 * 1024)
                .diskCacheFileCount(3000)
                .diskCache(diskCache)
                .diskCacheSize(128 * 1024 * 1024)
                .imageDownloader(new ApngImageDownloader(context))
                .defaultDisplayImageOptions(defaultOptions)
                .build();
    }


    class LogInitializeTask extends Task {

        public static final String tag = "LogInitializeTask";

        protected void run() {
            // init Log
            String logPath = mContext.getExternalCacheDir().getAbsolutePath() + "/TMES/log";
            Log.d(tag, "LogInitializeTask....... isDebug=" + Configs.isDebug + " logPath=" + logPath);
            TMELog.d(tag, "LogInitializeTask....... isDebug=" + Configs.isDebug + " logPath=" + logPath);
            // The logger's on/off switch and its write-thread option both come from ConfigInfo
            // flags.
            TMELogInitial.initLogger(mContext, ConfigInfo.getConfig("log_switch"), ConfigInfo.getConfig("thread_write_log_off"));
        }
    }

    class ReportInitializeTask extends Task {

        public static final String tag = "ReportInitializeTask";

        /**
         * Each task keeps its own copy of the context given by the executor.
         */
        private final Context mContext;
        public ReportInitializeTask(Context context) {
            mContext = context;

        }

        protected void run() {
            TMELog.d(tag, "ReportInitializeTask.......");
            ReportManager.getInstance().init(mContext);
        }
    }

    class ImageLoaderInitializeTask extends WrappedContextTask {

        public static final String tag = "imageloader";

        private final Context mContext;
        public ImageLoaderInitializeTask(Context context) {
            super(context);
            mContext = context;
        }

        protected void run() {
            ImageLoaderUitl.getmInstance().init(mContext);
        }
    }

    class ApngImageLoaderInitializeTask extends WrappedContextTask {

        public static final String tag = "apngimageloader";

        private final Context mContext;
        public ApngImageLoaderInitializeTask(Context context) {
            super(context);
            mContext = context;
        }

        /**
         * Debug and verbose logging are switched on before init, so they apply from the first
         * load.
         */
        protected void run() {
            ApngImageLoader loader = ApngImageLoader.getInstance();
            loader.setEnableDebugLog(true);
            loader.setEnableVerboseLog(true);
            // The second init argument is null; the configuration comes from the outer class's
            // builder.
            loader.init(mContext, null, getCustomApngComponentImageLoaderConfiguration(mContext));
        }
    }

    class ResourceLoaderInitTask extends WrappedContextTask {

        private final Context mContext;
        /**
         * Passed to the downloader as its concurrency limit.
         */
        public static final int MAX_CONCURRENCY_TASK = 3;

        public static final String CACHE_SUB_PATH = "tmes/preload/";

        public static final String tag = "ResourceLoaderInitTask";

        public ResourceLoaderInitTask(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        protected void run() {
            // The preload cache sits in "tmes/preload/" under the external cache dir. Any
            // exception is caught and printed, so run returns normally and Task.execute still logs
            // the end time.
            try {
                File preloadCacheDir = new File(mContext.getExternalCacheDir(), CACHE_SUB_PATH);
                TMESDownloader.getInstance().init(mContext, preloadCacheDir.getAbsolutePath(),
                        MAX_CONCURRENCY_TASK);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Maps the game bean position to an entry source: 4 is pop, 1 is game, 45 is picture, 49 is
     * notice and 50 is activity. Any other position is reported as its own raw value with 0, so
     * position 7 sends report_EnterTVInfo(7, 0).
     */
    public static void reportEnterTVInfo(){

        if(Globals.getGameBeanSafe().position == 4){
            // report the pop entry only once, then reset it
            if(PopTvReport.enterType!=-1){
                ReportManager.getInstance().report_EnterTVInfo(ReportManager.ENTER_TV_FROM_POP, PopTvReport.enterType);
                PopTvReport.enterType = -1;
            }
        }else if(Globals.getGameBeanSafe().position == 1){
            ReportManager.getInstance().report_EnterTVInfo(ReportManager.ENTER_TV_FROM_GAME,0);
        }else if(Globals.getGameBeanSafe().position == 45){
            ReportManager.getInstance().report_EnterTVInfo(ReportManager.ENTER_TV_FROM_PIC,0);
        }else if(Globals.getGameBeanSafe().position == 49){
            ReportManager.getInstance().report_EnterTVInfo(ReportManager.ENTER_TV_FROM_NOTICE,0);
        }else if(Globals.getGameBeanSafe().position == 50){
            ReportManager.getInstance().report_EnterTVInfo(ReportManager.ENTER_TV_FROM_ACTIVITY,0);
        }else{
            ReportManager.getInstance().report_EnterTVInfo(Globals.getGameBeanSafe().position,0);
        }
    }
}
