/*
 * Defines a resource loader contract: set it up with a context, cache directory and concurrency
 * limit, load one URL or preload several with an md5 and callback, control all downloads together,
 * then release it.
 */
package com.tencent.tmes.framework.download;

import android.content.Context;

import java.util.List;

public interface IResourceLoader {

    void init(Context context, String cacheDir, int maxRunning);

    void loadResourceWithUrl(String urlStr, String md5, TMESDownloader.TMESDownloadCallback callback);

    void preloadResourceWithUrls(List<String> urlStrArray, String md5, TMESDownloader.TMESDownloadCallback callback);

    void pauseAll();

    void resumeAll();

    void cancelAll();

    void release();
}
