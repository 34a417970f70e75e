package com.tencent.tmes.uitl;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.net.URLDecoder;
import java.nio.file.Files;

/** File helpers of the live SDK. */
public class FileUtils {
    /** The whole text of a file, or "" when it cannot be read. */
    public static String ReadTxtFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Whether a file (or folder) is at the path. */
    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** The parsed schema, or null when it cannot be parsed. */
    public static Uri getUriSafe(String schema) {
        try {
            return Uri.parse(schema);
        } catch (Exception e) {
            return null;
        }
    }

    /** The URL-decoded query value, "" when missing or undecodable. */
    public static String queryDecodeParameter(Uri uri, String name) {
        try {
            String value = uri.getQueryParameter(name);
            return TextUtils.isEmpty(value) ? "" : URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static int queryDecodeParameterInt(Uri uri, String name, int defaultValue) {
        try {
            return Integer.parseInt(queryDecodeParameter(uri, name));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** 1 is true, another number false; defaultValue when missing. */
    public static boolean queryDecodeParameterBoolean(Uri uri, String name, boolean defaultValue) {
        String value = queryDecodeParameter(uri, name);
        return TextUtils.isEmpty(value) ? defaultValue : queryDecodeParameterInt(uri, name, 0) == 1;
    }
}
