package com.tencent.tmes.tkuikly.repository;

/** How the container fetches page bundles: the host's downloader and what it hands back. */
public interface ICodeFetcher {

    interface HttpDownloader {
        void download(String url, DownloadCallback downloadCallback);
    }

    interface DownloadCallback {
        /** code 0: the file is at task's path. */
        void onResult(int code, String msg, DownloadTask task);
    }

    class DownloadTask {
        private String taskFilePath;
        private String taskMd5;
        private String taskState;

        public String getTaskFilePath() {
            return taskFilePath;
        }

        public void setTaskFilePath(String taskFilePath) {
            this.taskFilePath = taskFilePath;
        }

        public String getTaskMd5() {
            return taskMd5;
        }

        public void setTaskMd5(String taskMd5) {
            this.taskMd5 = taskMd5;
        }

        public String getTaskState() {
            return taskState;
        }

        public void setTaskState(String taskState) {
            this.taskState = taskState;
        }
    }
}
