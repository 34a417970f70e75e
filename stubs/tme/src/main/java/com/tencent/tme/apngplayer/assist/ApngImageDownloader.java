// Stand-in for the APNG player library's downloader: fetches each image through the image loader's own downloader.
package com.tencent.tme.apngplayer.assist;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class ApngImageDownloader extends BaseImageDownloader {
    public ApngImageDownloader(Context context) {
        super(context);
    }
}
