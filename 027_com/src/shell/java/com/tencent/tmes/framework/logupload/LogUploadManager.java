// Shell until the room panels issue lands: log upload for feedback.
package com.tencent.tmes.framework.logupload;

import org.json.JSONObject;

public class LogUploadManager {
    private static final LogUploadManager INSTANCE = new LogUploadManager();

    public static LogUploadManager getInstance() {
        return INSTANCE;
    }

    public void uploadLogByFeedBack(JSONObject pageData) {
    }

    public void uploadLog(JSONObject data, String reason, String source) {
    }
}
