/*
 * Parses deep-link strings whose scheme is "tmes" followed by the configured game id, reading the
 * host as the container, the path as the page name and a JSON object from the pageParams query
 * parameter. Each String overload parses its input through FileUtils.getUriSafe and then delegates
 * to its Uri overload. A null Uri yields an empty string or an empty JSONObject rather than an
 * exception. The getters do not check the scheme themselves; isStandardSchema does that
 * separately.
 */
package com.tencent.tmes.uitl;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;

import org.json.JSONException;
import org.json.JSONObject;

public class StdSchema {
    private static final String TAG = "StdSchema";

    public static class Definition{
        /**
         * Compared with a case-sensitive equals against uri.getScheme(), so links must carry
         * exactly this text as their scheme.
         */
        public static final String SCHEMA_URL_SCHEME = "tmes" + Configs.tmeGameId;
        public static final String SCHEMA_PAGE_PARAM = "pageParams";
    }

    public static boolean isStandardSchema(String schema) {
        if (TextUtils.isEmpty(schema)) {
            TMELog.i(TAG, "isStandardSchema schema empty");
            return false;
        }

        // A null result from getUriSafe is treated the same as an empty schema.
        Uri uri = FileUtils.getUriSafe(schema);
        if (uri == null) {
            TMELog.i(TAG, "isStandardSchema schema uri empty");
            return false;
        }

        if (!Definition.SCHEMA_URL_SCHEME.equals(uri.getScheme())) {
            TMELog.i(TAG, "isStandardSchema not standard schema: " + schema);
            return false;
        }

        return true;
    }

    public static String getJalderelSchemaPageName(String schema) {
        return getJalderelSchemaPageName(FileUtils.getUriSafe(schema));
    }

    public static String getJalderelSchemaPageName(Uri uri) {
        if (uri == null) {
            TMELog.i(TAG, "getJalderelSchemaPageName uri empty");
            return "";
        }

        String path = getSchemaPath(uri);
        if (TextUtils.isEmpty(path)) {
            TMELog.i(TAG, "getJalderelSchemaPageName pageName empty" + uri);
            return "";
        }
        // Strips one leading slash, e.g. path "/home" becomes "home"; a lone "/" is returned
        // unchanged because stripping it would leave an empty name.
        if (path.startsWith("/")) {
            path = path.length() > 1 ? path.substring(1) : path;
        }
        return path;
    }

    public static JSONObject getSchemaPageParams(String schema) {
        return getSchemaPageParams(FileUtils.getUriSafe(schema));
    }

    public static JSONObject getSchemaPageParams(Uri uri) {
        JSONObject pageParams = new JSONObject();
        if (uri == null) {
            TMELog.i(TAG, "getSchemaPageParams url failed");
            return pageParams;
        }

        try {
            // getQueryParameter percent-decodes the value, so pageParams=%7B%22id%22%3A1%7D
            // arrives here as {"id":1}, ready to parse.
            String encodeParams = uri.getQueryParameter(Definition.SCHEMA_PAGE_PARAM);
            if (TextUtils.isEmpty(encodeParams)) {
                TMELog.i(TAG, "getSchemaPageParams decode pageParams failed" + uri);
                return pageParams;
            }

            // If the JSON is malformed the constructor throws, and pageParams remains the empty
            // object created above, so callers still get a non-null result.
            pageParams = new JSONObject(encodeParams);
        } catch (JSONException e) {
            TMELog.e(TAG, "getSchemaPageParams convert JSONObject failed:" + uri);
            TMELog.e(TAG, e.getLocalizedMessage());
        }

        return pageParams;
    }

    public static String getSchemaContainer(String schema) {
        Uri uri = FileUtils.getUriSafe(schema);
        if (uri == null) {
            return "";
        }
        return getSchemaContainer(uri);
    }

    public static String getSchemaContainer(Uri uri) {
        if (uri == null) {
            return "";
        }
        // getHost can return null for a URI without an authority, unlike the empty string returned
        // for a null Uri.
        return uri.getHost();
    }

    public static String getSchemaPath(String schema) {
        Uri uri = FileUtils.getUriSafe(schema);
        if (uri == null) {
            return "";
        }
        return getSchemaPath(uri);
    }

    public static String getSchemaPath(Uri uri) {
        if (uri == null) {
            return "";
        }
        // getPath can return null; getJalderelSchemaPageName handles that through its
        // TextUtils.isEmpty check.
        return uri.getPath();
    }
}
