package com.tencent.tmes.uitl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Network state as the live SDK and its pages read it. */
public class NetUtils {
    /** 0 no network, 1 mobile, 2 wifi. */
    public static int NetWorkStatus(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The pages' code for the network: 0 wifi, 1 mobile, -1 none. */
    public static int getJalderelNetType(Context context) {
        return getJalderelNetType(NetWorkStatus(context) == 2 ? 0 : NetWorkStatus(context) == 1 ? 1 : -1);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetWorkStatus(context) != 0;
    }

    /** The reports' code: the same as NetWorkStatus. */
    public static int getReportNetStatus(Context context) {
        return NetWorkStatus(context);
    }

    /** The first IPv4 address of this device that is not loopback, or "". */
    public static String getLocalIPAddress() {
        try {
            for (java.net.NetworkInterface ni : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (java.net.InetAddress a : java.util.Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof java.net.Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getJalderelNetType(int type) {
        return type == 0 || type == 1 ? type : -1;
    }

    public static JSONObject netWorkStatusToJson(int type) {
        JSONObject json = new JSONObject();
        try {
            json.put("netType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
