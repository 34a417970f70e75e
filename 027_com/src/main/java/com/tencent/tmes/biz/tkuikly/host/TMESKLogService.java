/*
 * Writes log requests to TMELog at the level they ask for. The JSON overload unpacks level, tag
 * and content, then calls the three-argument overload, which picks the TMELog method. Parse or
 * logging errors are written to TMELog under this class's own tag.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Forwards Jalderel log requests to TMELog. Levels map as 0 to v, 1 to d, 2 to i, 3 to w and 4 to e.
 */
public class TMESKLogService {

    private static final String TAG = "TMESKLogService";
    private static final String LEVEL = "level";
    private static final String LOG_TAG = "tag";
    private static final String CONTENT = "content";
    private static final int LEVEL_V = 0;
    private static final int LEVEL_D = 1;
    private static final int LEVEL_I = 2;
    private static final int LEVEL_W = 3;
    private static final int LEVEL_E = 4;

    public void log(@NotNull String params) {
        if (params == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(params);
            // A missing level defaults to 1 (debug), and a missing tag or content becomes "". The
            // other overload then turns an empty tag into "JalderelTAG". Example:
            // {"level":3,"tag":"net","content":"retry"} logs "retry" as a warning under the tag
            // "net".
            int level = jsonObject.optInt(LEVEL, LEVEL_D);
            String tag = jsonObject.optString(LOG_TAG);
            String content = jsonObject.optString(CONTENT);
            log(level, tag, content);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * A null content is dropped and an empty tag becomes "JalderelTAG". A level outside 0 to 4 is
     * dropped silently.
     */
    public void log(final int level, @NotNull final String tag, @NotNull final String content) {
        if (content == null) {
            return;
        }
        String logTag = tag;
        if (TextUtils.isEmpty(logTag)) {
            logTag = "JalderelTAG";
        }
        try {
            if (level == LEVEL_V) {
                TMELog.v(logTag, content);
            } else if (level == LEVEL_W) {
                TMELog.w(logTag, content);
            } else if (level == LEVEL_I) {
                TMELog.i(logTag, content);
            } else if (level == LEVEL_D) {
                TMELog.d(logTag, content);
            } else if (level == LEVEL_E) {
                TMELog.e(logTag, content);
            }
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

}
