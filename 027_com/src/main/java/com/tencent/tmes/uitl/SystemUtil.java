/*
 * Supplies device identity values and small system helpers. The machine code is a random UUID
 * hashed with MD5 into 32 hex characters. It is saved under "uuid" in a private SharedPreferences
 * file and cached in a static field, so it stays the same across launches while the stored value
 * exists. The model name is cached and saved the same way under "mode". The preferences are loaded
 * lazily from Globals.getContext(), so before a context exists reads return "" and writes are
 * skipped. The class also reads the app version code and copies text to the clipboard.
 */
package com.tencent.tmes.uitl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class SystemUtil {

    public static String machineCode = "";
    public static String modelName = "";
    /**
     * Filled on first successful getSP call; while no context is available it stays null and each
     * call retries.
     */
    private static SharedPreferences mSharedPreferences;

    private static SharedPreferences getSP() {
        // Reads the static field once into a local so the null check and the return see the same
        // value.
        SharedPreferences mSharedPreferences = SystemUtil.mSharedPreferences;
        if (mSharedPreferences != null) {
            return mSharedPreferences;
        }

        Context context = Globals.getContext();
        if (context != null) {
            return SystemUtil.mSharedPreferences = context.getSharedPreferences("tmes_system_info_file", Context.MODE_PRIVATE);
        }
        return null;
    }

    /**
     * 优先返回已缓存的机器码，否则读取保存的uuid，
     * 没有则随机生成uuid经md5后保存并返回
     */
    public static synchronized String getMachineCode() {
        // The method is synchronized, so concurrent first callers cannot each generate and cache a
        // different id.
        if (!TextUtils.isEmpty(machineCode)) {
            return machineCode;
        } else {

            if (TextUtils.isEmpty(machineCode)) {
                machineCode = getAndroidUUID();
            }

            if (!TextUtils.isEmpty(machineCode)) {
                return machineCode;
            }

            // Reached only when generation fails; machineCode stays empty, so the next call tries
            // again.
            return "MachineCodeIsNull";
        }

    }

    private static String getAndroidUUID() {
        try {
            String finalStr = getSpString("uuid");
            if (!TextUtils.isEmpty(finalStr)) {
                return finalStr;
            }

            // Hashing the random UUID gives a fixed-length 32-character lowercase hex id.
            finalStr = md5(UUID.randomUUID().toString());
            // apply() writes asynchronously and the value is returned at once; with no preferences
            // available it is not saved, so a later process would generate a new id.
            setSpString("uuid", finalStr);

            return finalStr;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }


    private static void setSpString(String key, String value) {
        try {
            SharedPreferences sp = getSP();
            if (sp != null) {
                sp.edit().putString(key, value).apply();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static String getSpUUID(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("tmes_system_info_file",
                    Context.MODE_PRIVATE);
            return sp.getString("uuid", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String getSpString(String key) {
        try {
            SharedPreferences sp = getSP();
            if (sp != null) {
                return sp.getString(key, "");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getModel() {
        // A stored model name wins over Build.MODEL; Build.MODEL is read and saved only when
        // nothing is stored.
        if (TextUtils.isEmpty(modelName)) {
            modelName = getSpString("mode");
        }

        if (TextUtils.isEmpty(modelName)) {
            modelName = Build.MODEL;
            setSpString("mode", modelName);
        }
        return modelName;
    }

    public static int getAppVersionCode(Context context) {
        // Stays 0 when context is null or the package lookup throws.
        int appCode = 0;
        try {
            if (context != null) {
                PackageInfo pkg = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                appCode = pkg.versionCode;
            }
        } catch (Exception e) {
            TMELog.e("VersionInfo", "Exception", e);
        }
        return appCode;
    }


    public static String md5(String uniqueId) {

        // Null input returns "", as does a failure to obtain the digest below.
        if (null == uniqueId) {
            return "";
        }

        byte[] hash = null;
        try {
            hash = MessageDigest.getInstance("MD5").digest(uniqueId.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            //该设备不支持MD5
            e.printStackTrace();
            TMELog.e("TMELog", "Huh, MD5 should be supported?");
        } catch (UnsupportedEncodingException e) {
            //该设备不支持UTF-8编码
            e.printStackTrace();
            TMELog.e("TMELog", "Huh, UTF-8 should be supported?");
        }

        if (null == hash) {
            return "";
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);

        // Each byte is masked to 0..255 and padded to two hex digits, e.g. byte -1 gives "ff" and
        // 10 gives "0a", so the 16-byte digest becomes 32 characters.
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }

    public static void copyText(Context context, String content) {
        if (context == null) return;

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The confirmation toast appears only when the clipboard service was obtained and the text
        // was set.
        if (null != clipboard) {
            clipboard.setPrimaryClip(ClipData.newPlainText("label", content));
            ToastUtil.show(context, "已复制");
        }
    }
}
