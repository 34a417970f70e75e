/*
 * Holds, in a lazily created singleton, the HostListener that the host registered with the
 * service, and uses it to send messages back across processes. callHost checks whether it runs in
 * the app's main process: there it calls APIManager.callUnity directly, elsewhere it forwards the
 * string through the listener as callHostEngine. callGameCommonFun packs a type, JSON text and
 * optional bytes into a JSON object and sends it as callHostFunctions, returning the host's reply.
 */
package com.tencent.tmes.remote;

import android.app.ActivityManager;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.tools.Base64;
import com.tencent.tmes.biz.api.HostListener;
import com.tencent.tmes.live.APIManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存宿主的HostListener, 并向宿主转发消息
 */

public class TGAHostManager {
    private static final String TAG = "LiveSDK|TGAHostManager";
    private static TGAHostManager mInstance;
    private HostListener mHostListener;
    public Context mContext;
    /**
     * Creates the instance on first use; the static helpers read the listener from it.
     */
    public static TGAHostManager getInstance() {
        if (mInstance == null) {
            mInstance = new TGAHostManager();
        }
        return mInstance;
    }

    public void setHostListener(HostListener l) {
        mHostListener = l;
    }

    /**
     * Returns the host's reply, which may be null, or an empty string when no listener is set or
     * sending or JSON building fails.
     */
    public static String callGameCommonFun(int type,String json,byte[] exttraByte) {
        try {
            HostListener trumpet = getInstance().mHostListener;
            if (trumpet != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type",type);
                jsonObject.put("info",json);
                // The "bytes" key is left out when there is no extra data; ServiceConnector then
                // reads it as an empty string and passes null on.
                if(exttraByte!=null){
                    jsonObject.put("bytes", Base64.encodeToString(exttraByte,0));
                }
                String message = jsonObject.toString();
                return trumpet.onMessage(ServiceConnector.CMD_CALL_HOST_FUNCTIONS, message);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static final boolean callHost(Context context, final String params) {
        // Looked up through ActivityManager on every call.
        boolean isMainProcess = isMainProcess(context);
        TMELog.d(TAG, "callHost, params:" + params + " isMainProcess=" + isMainProcess);
        Log.d(TAG, "callHost-sys, params:" + params + " isMainProcess=" + isMainProcess);
        // 主进程直接回调, 否则通过HostListener转发
        if (isMainProcess) {
            APIManager.callUnity(params);
        } else {
            try {
                // With no listener registered yet the message is dropped; true is returned either
                // way.
                HostListener trumpet = getInstance().mHostListener;
                if (trumpet != null) {
                    trumpet.onMessage(ServiceConnector.CMD_CALL_HOST_ENGINE, params);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return true;

    }

    /**
     * 判断当前运行的进程是否是主进程
     */
    private static boolean isMainProcess(Context context) {
        // A null context counts as not main, so callHost takes the listener path.
        if (context == null) {
            return false;
        }

        boolean isMain = false;
        try {
            int pid = android.os.Process.myPid();
            String processName = "";
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Finds this process's name by matching its pid; if no entry matches, the name stays
            // empty and the result is false.
            List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
            if (infos != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : infos) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        break;
                    }
                }
            }
            String packageName = context.getPackageName();
            // The main process is the one named exactly after the package, for example
            // "com.example.app" and not "com.example.app:remote".
            if (packageName != null && packageName.equals(processName)) {
                isMain = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isMain;
    }
}
