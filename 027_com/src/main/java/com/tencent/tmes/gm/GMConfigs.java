/*
 * Stores GM debug settings as strings in the private "tmes_gm_cfg" SharedPreferences file.
 * Per-user entries are keyed by the game-bean openid, with Configs.openid as the fallback. One
 * entry marks the GM slide bar as enabled, and another holds the selected environment as a JSON
 * string that getGMEnvCfgValue reads back field by field. With a null Context, writes do nothing
 * and reads return the supplied default.
 */
package com.tencent.tmes.gm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tmes.biz.room.Globals;

import org.json.JSONException;
import org.json.JSONObject;

public class GMConfigs {

    /**
     * JSON field names shared by EnvCfg.parse and toJsonStr; the same names work as keys for
     * getGMEnvCfgValue.
     */
    public static final String GM_ID = "_id";
    public static final String GM_ROUTEID = "routeid";
    public static final String GM_CONN_HOST = "connHost";
    public static final String GM_HTTP_HOST = "httpHost";
    public static final String GM_REPORT_HOST = "reportHost";
    public static final String GM_DESC = "desc";
    public static final String GM_GAMEID = "gameid";
    public static final String GM_WHITE = "white";

    public static final String SP_KEY_GM_ENABLED = "gmIsOpen";
    public static final String SP_KEY_CURRENT_ENV_IFNO = "current_env_info";
    public static final String ENV_TEST = "test";
    public static final String ENV_NORMAL = "normal";

    /**
     * Stored flag values; only the exact string "1" counts as enabled.
     */
    public static final String ON = "1";
    public static final String OFF = "0";

    public static void enableGMSlideBar(Context context) {
        // Writes and readers both fall back to Configs.openid when the game-bean openid is
        // empty. Both must resolve to the same openid for a read to find this key.
        String defOpenId = Globals.getGameBeanSafe().openid;
        if (TextUtils.isEmpty(defOpenId)) {
            defOpenId = Configs.openid;
        }
        String key = defOpenId + SP_KEY_GM_ENABLED;
        setValue(context, key, ON);
    }

    /**
     * A missing entry reads as "", which is not ON, so the bar is disabled until enableGMSlideBar
     * has run for the same openid.
     */
    public static boolean gmSlideBarIsEnabled(Context context) {
        String defOpenId = Globals.getGameBeanSafe().openid;
        if (TextUtils.isEmpty(defOpenId)) {
            defOpenId = Configs.openid;
        }
        String key = defOpenId + SP_KEY_GM_ENABLED;
        String result = getValue(context, key, "");
        return ON.equals(result);
    }

    public static void storeSelectGMEnvInfo(Context context, String envInfo) {
        String defOpenId = Globals.getGameBeanSafe().openid;
        if (TextUtils.isEmpty(defOpenId)) {
            defOpenId = Configs.openid;
        }
        String key = defOpenId + SP_KEY_CURRENT_ENV_IFNO;
        setValue(context, key, envInfo);
    }

    public static void setValue(Context context, String key, String value) {
        SharedPreferences sp = getSharedPreferences(context);
        if (null == sp) {
            return;
        }
        // apply() writes to disk asynchronously, but the new value is visible to readers in this
        // process at once.
        sp.edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key, String defaultValue){
        SharedPreferences sp = getSharedPreferences(context);
        if (sp != null){
            return sp.getString(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Example: a stored {"httpHost":"h1"} with key GM_HTTP_HOST returns "h1"; an absent field, no
     * stored entry or unparsable JSON returns defaultValue.
     */
    public static String getGMEnvCfgValue(Context context, String key, String defaultValue){
        String defOpenId = Globals.getGameBeanSafe().openid;
        if (TextUtils.isEmpty(defOpenId)) {
            defOpenId = Configs.openid;
        }
        String spKey = defOpenId + SP_KEY_CURRENT_ENV_IFNO;
        String info = getValue(context, spKey, "");
        if (TextUtils.isEmpty(info)) {
            return defaultValue;
        }
        try {
            return new JSONObject(info).optString(key, defaultValue);
        } catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }



    /**
     * Clears every key in the file, including the flags and environments stored under other
     * openids.
     */
    public static void clearAllValues(Context context) {
        SharedPreferences sp = getSharedPreferences(context);
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }

    private static SharedPreferences getSharedPreferences(Context context){
        if (context == null) return null;
        // Every read and write goes through this one named file, opened with the private and
        // multi-process mode flags.
        return context.getSharedPreferences("tmes_gm_cfg", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

}
