/*
 * Runs as a bound Android service that receives string commands with JSON payloads over its binder
 * and routes them to PluginCommandCenter. Each bind or rebind first passes the intent's
 * "startParams" extra to DebugConfigure.initSwitch. The host registers a HostListener through the
 * binder, and it is handed to the TGAHostManager singleton, which later carries messages back to
 * the host. The "init" command loads a bold font and installs a DLCallBackManager callback that
 * answers by integer type code, so it must come before plugin calls that rely on that callback.
 */
package com.tencent.tmes.remote;

import android.app.Service;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.api.HostListener;
import com.tencent.tmes.biz.api.SDKApiInterface;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过Binder接收宿主的命令, 分发到插件
 *
 */

public class SDKProcessService extends Service {
    private static final String TAG = "SDKProcessService";

    /**
     * onBind returns this single stub; its methods log the call and forward to dispatchCommand or
     * TGAHostManager.
     */
    private final SDKApiInterface.Stub mBinder = new SDKApiInterface.Stub() {
        @Override
        public int sendCommand(String cmd, String json) throws RemoteException {
            TMELog.d(TAG, "sendCommand:" + cmd + " " + json);
            Log.d(TAG, "sendCommand-sys:" + cmd);
            return dispatchCommand(cmd, json);
        }



        @Override
        public void setHostListener(HostListener listener) throws RemoteException {
            TMELog.d(TAG, "setHostListener:");
            Log.d(TAG, "setHostListener-sys:");
            // callHost and callGameCommonFun read the listener from the singleton, so a new
            // registration replaces the target for all later messages from this process.
            mHostListener = listener;
            TGAHostManager.getInstance().setHostListener(listener);
        }
    };

    private HostListener mHostListener;

    @Override
    public IBinder onBind(Intent intent) {
        TMELog.d(TAG, "onBind:");
        Log.d(TAG, "onBind:-sys");
        // Runs before the binder is returned, so debug switches are set before a client can call
        // sendCommand.
        initReqeustEnv(intent);
        return mBinder;
    }

    private void initReqeustEnv(Intent intent) {
        if(intent == null){
            return;
        }
        String params = intent.getStringExtra("startParams");
        DebugConfigure.initSwitch(this, params);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        TMELog.d(TAG, "onRebind:");
        Log.d(TAG, "onRebind:-sys");
        initReqeustEnv(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start requests do nothing and are not redelivered; the service lives only through
        // binding.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TMELog.d(TAG, "onCreate:");
        Log.d(TAG, "onCreate-sys:");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only init and quit are handled here; any other name, null included, goes to
     * PluginCommandCenter, and its return code is passed back to the binder caller.
     */
    public int dispatchCommand(String cmd, String json) {
        if ("init".equals(cmd)) {
            return init(cmd, json);
        } else if ("quit".equals(cmd)) {
            return quit(json);
        } else {
            return PluginCommandCenter.executeCommand(this, cmd, json);
        }
    }

    private int quit(String json) {
        // The plugin's own result for quit is ignored and the caller always gets 0.
        PluginCommandCenter.executeCommand(this, "quit", json);
        return 0;
    }

    /**
     * Returned to the plugin for callback type 2; it stays null if init never ran or loading
     * failed.
     */
    private Typeface font;

    private int init(String cmd, String json) {
        try {
            // Any load failure is caught below, so init still installs the callback and forwards
            // the command.
            font = Typeface.createFromAsset(getAssets(),"fonts/FontBold.TTF");

            TMELog.d(TAG, font == null ? "font is null" : "font is : " + font.toString());
            Log.d(TAG, font == null ? "font-sys is null" : "font is : " + font.toString());
        } catch (Throwable e) {
            TMELog.e(TAG, "get font error : " + e.getMessage());
            Log.e(TAG, "get-sys font error : " + e.getMessage());
        }
        // Installed before the plugin sees init, so the plugin can call back while handling it.
        setCallBack();
        PluginCommandCenter.executeCommand(this, cmd, json);
        return 0;
    }



    private void setCallBack() {

        // Each init replaces the callback. Type 1 sends an exit event to the host, 2 returns the
        // font, 4 returns 0, 5 forwards the "param" entry to the host, 0x0010 (16) calls a game
        // function through the host listener, and any other type returns 0.
        DLCallBackManager.setCallBack(new DLCallBackManager.SDK2Plugin() {
            @Override
            public Object callback(int type, Map<String, Object> param) {
                TMELog.d(TAG, "setCallBack type=" + type + " params:" + param);
                Log.d(TAG, "setCallBack-sys type=" + type + " params:" + param);
                if (type == 0x0001) {//退出sdk回调
                    try {
                        JSONObject resultJsonObject = new JSONObject();
                        resultJsonObject.put("callBackType", SpeedConfig.CALLBACK_TYPE_EXIT);
                        // param must hold an Integer under "type"; only JSONException is caught
                        // here.
                        int sdkType = (int) param.get("type");
                        resultJsonObject.put("sdkType", sdkType);
                        callUnity(resultJsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return 0;
                } else if (type == 2) {
                    return font;
                } else if (type == 4) {
                    return 0;
                }else if (type == 0x0005) {// callback host
                    Object info = param.get("param");
                    TGAHostManager.callHost(SDKProcessService.this,info.toString());
                    return 0;
                }else if(type == 0x0010){//game common function
                    int fun = (int) param.get("type");
                    String json = (String) param.get("info");
                    byte[] byteData = null;
                    try {
                        // A value that is not a byte array is caught and leaves byteData null, so
                        // the call goes ahead without extra bytes.
                        byteData = (byte[]) param.get("bytes");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return TGAHostManager.callGameCommonFun(fun,json,byteData);
                }
                return 0;
            }
        });
    }

    public void callUnity(final String info){
        TGAHostManager.callHost(SDKProcessService.this,info);
    }

}
