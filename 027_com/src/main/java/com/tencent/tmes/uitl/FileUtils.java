package com.tencent.tmes.uitl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** File helpers of the live SDK. */
public class FileUtils {
    /** The Uri of a text, or null when it does not parse. */
    public static android.net.Uri getUriSafe(String s) {
        try {
            return s == null ? null : android.net.Uri.parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    /** A query parameter, URL-decoded; "" when absent. */
    public static String queryDecodeParameter(android.net.Uri uri, String key) {
        try {
            String v = uri.getQueryParameter(key);
            return v == null ? "" : v;
        } catch (Exception e) {
            return "";
        }
    }

    public static int queryDecodeParameterInt(android.net.Uri uri, String key, int defaultValue) {
        try {
            return Integer.parseInt(queryDecodeParameter(uri, key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean queryDecodeParameterBoolean(android.net.Uri uri, String key, boolean defaultValue) {
        String v = queryDecodeParameter(uri, key);
        return v.isEmpty() ? defaultValue : "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** The whole text of a file, or "" when it cannot be read. */
    public static String ReadTxtFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
