package com.tencent.tmes.biz.room;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.framework.download.DownloadTask;
import com.tencent.tmes.framework.download.TMESDownloader;
import com.tencent.tmes.tkuikly.repository.ICodeFetcher;

import org.jetbrains.annotations.Nullable;

public class JalderelDownloader implements ICodeFetcher.HttpDownloader {

    private static final String TAG = "JalderelDownloader";

    @Override
    public void download(@Nullable String url, final ICodeFetcher.DownloadCallback downloadCallback) {

        // The TMES result is converted into Jalderel's task type. Code and msg are passed on
        // unchanged. The result is dropped if no callback was given.
        TMESDownloader.getInstance().loadResourceWithUrl(url, null, new TMESDownloader.TMESDownloadCallback() {
            @Override
            public void onCallback(int code, String msg, DownloadTask task) {
                TMELog.d(TAG, "[JalderelBridge][attachJalderelToHost] download callback code:" + code + " task:" + task);
                if (downloadCallback != null) {
                    //转换为 Jalderel 的下载任务
                    ICodeFetcher.DownloadTask jalderelTask = new ICodeFetcher.DownloadTask();
                    // A null task still yields an empty, non-null Jalderel task for the callback.
                    if(task != null){
                        jalderelTask.setTaskFilePath(task.filePath);
                        jalderelTask.setTaskMd5(task.md5);
                        jalderelTask.setTaskState(task.state.name());
                    }
                    downloadCallback.onResult(code, msg, jalderelTask);
                }
            }
        });
    }
}
