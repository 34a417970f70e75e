/*
 * Looks up a version config JSON and exposes ClientNum, ProductVersion and ReleaseCommitID from
 * it. Every getter first calls getConfigInfoJson. That method tries the Config.json under the
 * current Jalderel resource path, re-reading it only when the path changes. If that gives nothing,
 * it falls back to the SDK asset copy, which is cached after the first successful load. update
 * copies the three values from whichever JSON was newly loaded into shared fields of the
 * singleton.
 */
package com.tencent.tmes.biz.tkuikly;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.uitl.FileUtils;
import com.tencent.tmes.uitl.JsonUtilsKt;

import java.io.File;

import org.json.JSONObject;

/**
 * Singleton holding version info. A Config.json under the current Jalderel resource path wins; the
 * one bundled in the SDK assets is the fallback.
 */
public class JalderelConfigInfo {
    private static final String TAG = "JalderelConfigInfo";

    private static final String SDK_ASSETS_CONFIG_PATH = "TMES/jalderel/Config.json";
    /**
     * Resolved under the resource directory as assets/common/Config.json on the file system.
     */
    private static final String JALDEREL_ASSETS_CONFIG_PATH = "common/Config.json";

    private static JalderelConfigInfo mInstance;

    private JSONObject jalderelConfigInfoJson;
    private JSONObject sdkConfigInfoJson;
    /**
     * Path the cached Jalderel JSON came from; a different current path triggers a re-read.
     */
    private String currentJalderelResPath;

    /**
     * Null until a config has loaded, because update is the only writer.
     */
    private String clientNum;
    private String productVersion;
    private String commitId;

    public static synchronized JalderelConfigInfo getInstance() {
        if (mInstance == null) {
            mInstance = new JalderelConfigInfo();
        }
        return mInstance;
    }


    /**
     * 使用ClientNum作为kuikly版本号
     */
    public String getVersion() {
        // getClientNum runs the config lookup before the value is read.
        String clientNum = getClientNum();
        if (TextUtils.isEmpty(clientNum)) {
            return "";
        }
        // Prefixes the literal 12: ClientNum 345 gives "12345", and an empty or null ClientNum
        // gives "".
        return String.format("12%s", clientNum);
    }

    public String getClientNum() {
        // Called for its side effect: a newly loaded config passes through update, which sets
        // clientNum.
        getConfigInfoJson();
        return clientNum;
    }

    public String getCommitId() {
        getConfigInfoJson();
        return commitId;
    }

    public String getProductVersion() {
        getConfigInfoJson();
        return productVersion;
    }

    public String getConfigInfo() {
        JSONObject configInfoJson = getConfigInfoJson();
        // Empty string when neither source could be read.
        return configInfoJson != null ? configInfoJson.toString() : "";
    }


    /**
     * 读取配置json文件
     */
    private JSONObject getConfigInfoJson() {
        // After one successful Jalderel read the cached JSON is returned, so from then on the SDK
        // copy is no longer consulted.
        JSONObject json = getConfigInfoJsonFromJalderelAssets();
        if (json == null) {
            json = getConfigJsonFromSDKAssets();
        }
        return json;
    }

    private void update(JSONObject config) {
        if (config != null) {
            // optString gives "" for a missing key, so a newer config without ClientNum replaces
            // an earlier value with "".
            clientNum = config.optString("ClientNum");
            productVersion = config.optString("ProductVersion");
            commitId = config.optString("ReleaseCommitID");
        }
    }


    private JSONObject getConfigInfoJsonFromJalderelAssets() {
        Context context = getGlobalContext();
        // Without a context or resource path the cached JSON is returned, which is null before the
        // first successful read.
        if (context == null) {
            return jalderelConfigInfoJson;
        }
        String currentResPath = TMESKBizManager.getCurrentResourcePath(context);
        if (TextUtils.isEmpty(currentResPath)) {
            return jalderelConfigInfoJson;
        }
        // Same path as the last successful read means no disk access.
        if (TextUtils.equals(currentResPath, currentJalderelResPath)) {
            return jalderelConfigInfoJson;
        }
        JSONObject configJson = getConfigInfoJsonFromJalderelAssets(currentResPath);
        // A failed read leaves currentJalderelResPath unchanged, so the next call retries the same
        // path and the previous JSON stays in use.
        if (configJson != null) {
            jalderelConfigInfoJson = configJson;
            currentJalderelResPath = currentResPath;
            update(jalderelConfigInfoJson);
        }
        return jalderelConfigInfoJson;
    }

    private JSONObject getConfigInfoJsonFromJalderelAssets(String filePath) {
        Context context = getGlobalContext();
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        JSONObject configJson = null;
        // For example, resource path /data/res gives /data/res/assets/common/Config.json.
        File file = new File(filePath, "assets/" + JALDEREL_ASSETS_CONFIG_PATH);
        try {
            String json = FileUtils.ReadTxtFile(file.getAbsolutePath());
            // A null read leaves configJson null; invalid JSON is logged and also yields null.
            if (json != null) {
                configJson = new JSONObject(json);
            }
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return configJson;
    }

    private JSONObject getConfigJsonFromSDKAssets() {
        // Once loaded, the SDK copy is reused; a failed load returns null and is retried on the
        // next call.
        if (sdkConfigInfoJson != null) {
            return sdkConfigInfoJson;
        }

        Context context = getGlobalContext();
        if (context == null) {
            return null;
        }

        sdkConfigInfoJson = JsonUtilsKt.loadJSONFromAsset(context, SDK_ASSETS_CONFIG_PATH);
        if (sdkConfigInfoJson != null) {
            // Fills the fields from the SDK config only when no Jalderel config was found; a later
            // Jalderel config overwrites them.
            update(sdkConfigInfoJson);
            return sdkConfigInfoJson;
        }
        return null;
    }

    private Context getGlobalContext() {
        return Globals.getContext();
    }

}
