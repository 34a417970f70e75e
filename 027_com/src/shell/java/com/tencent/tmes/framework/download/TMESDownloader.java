// Shell until the live SDK issue writes the downloader: only what the room screen calls.
package com.tencent.tmes.framework.download;

public class TMESDownloader {
    private static final TMESDownloader INSTANCE = new TMESDownloader();

    public static TMESDownloader getInstance() {
        return INSTANCE;
    }

    public void pauseAll() {
    }

    public void resumeAll() {
    }
}
