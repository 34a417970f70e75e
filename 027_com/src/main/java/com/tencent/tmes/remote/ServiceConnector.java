/*
 * Runs on the host side: it binds SDKProcessService and forwards string commands with JSON
 * payloads to it through the SDKApiInterface binder. "init" starts the binding and sends the init
 * command only when the connection callback fires; "quit" forwards quit and also notifies the host
 * locally; "exitService" forwards that command and then unbinds; anything else is sent as it is.
 * Commands go through only while both the connection and interface fields are set. Messages the
 * service sends back arrive at the HostListener registered on connect and are routed to the host
 * engine or to game functions.
 */
package com.tencent.tmes.remote;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.tme.tools.Base64;
import com.tencent.tmes.biz.api.HostListener;
import com.tencent.tmes.biz.api.SDKApiInterface;
import com.tencent.tmes.live.APIManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定SDKProcessService, 并把命令转发给它
 *
 */

public class ServiceConnector {
    private static final String TAG = "ServiceConnector";
    /**
     * Command names for HostListener.onMessage: TGAHostManager sends them from the service process
     * and mListener dispatches on them.
     */
    public static String CMD_CALL_HOST_ENGINE = "callHostEngine";
    public static String CMD_CALL_HOST_FUNCTIONS = "callHostFunctions";
    private SDKApiInterface mInterface = null;
    private ServiceConnection mConnection = null;

    public boolean isServiceConnected() {
        return mConnection != null && mInterface != null;
    }

    /**
     * Besides codes from the service, results are 3 for an unexpected exception, -2 when not
     * connected, -3 for a RemoteException and 406 when binding fails. For "init" the code only
     * says whether binding started, not what the plugin answered.
     */
    public int sendCommand(String cmd, String json) {
        int rlt = 0;
        try {
            if ("init".equals(cmd)) {
                rlt = init(cmd, json);
            } else if ("quit".equals(cmd)) {
                rlt = quit(json);
            } else if ("exitService".equals(cmd)) {
                rlt = destroyService(json);
            } else {
                rlt = sendCommandInner(cmd, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rlt = 3;
        }
        Log.d(TAG, "sendCommand, cmd=" + cmd + " resultCode=" + rlt);
        return rlt;
    }

    private int init(final String cmd, final String json) {
        // The callback runs at once when already connected, or later from onServiceConnected; init
        // is sent only then, so its result is logged and not returned.
        int rlt = bindService(new ConnectServiceCallback() {
            @Override
            public void onConnectResult(Boolean isSuccess) {
                Log.d(TAG, "onConnectResult isSuccess:" + isSuccess);
                int code = sendCommandInner(cmd, json);
                Log.d(TAG, "init code:" + code);
            }
        }, json);
        Log.d(TAG, "bindService code=" + rlt);
        return rlt;
    }

    private int quit(String json) {
        // The quit event is built and sent to the host even when the forward fails, for example
        // with -2 while unbound; the returned code is the forward's.
        int rlt = sendCommandInner("quit", json);
        Map<String, Object> param = new HashMap<>();
        param.put("sdkType", "1");
        String data = APIManager.buildEventCallbackParam("quitCallBack", 0, param);

        // In the main process callHost calls APIManager.callUnity directly.
        TGAHostManager.callHost(APIManager.CONTEXT, data);
        return rlt;
    }

    private int destroyService(String json) {
        int ret = 0;
        try {
            // With no connection, nothing is sent or unbound, 0 is returned and mInterface keeps
            // its value.
            if (mConnection == null) {
                Log.d(TAG, "connection not exist");
                return 0;
            }

            if (mConnection != null) {
                // Sent before unbinding so the service still receives it; its result is ignored.
                sendCommandInner("exitService", json);
            }
            Log.d(TAG, "start unbind service");
            APIManager.CONTEXT.unbindService(mConnection);
        } catch (Exception e) {
            e.printStackTrace();
            ret = -2;
        }
        // Both fields are cleared even when unbinding threw (then -2 is returned), so a later init
        // always creates a new binding.
        mConnection = null;
        mInterface = null;
        return ret;
    }

    private int sendCommandInner(String cmd, String json) {
        int ret;
        try {
            // Both fields are checked, since after a disconnect mInterface keeps its old value.
            if (mConnection == null || mInterface == null) {
                Log.d(TAG, "sendCommandInner, connection=" + mConnection + " mInterface=" + mInterface);
                return -2;
            }
            ret = mInterface.sendCommand(cmd, json);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -3;
        }
        return ret;
    }


    private int bindService(final ConnectServiceCallback callback, String json) {
        // A complete connection is reused: the callback runs synchronously and 0 is returned.
        if (mConnection != null && mInterface != null) {
            Log.d(TAG, "connection is exist");
            callback.onConnectResult(true);
            return 0;
        }

        // A leftover connection with no interface, such as a bind still pending, is unbound first;
        // errors from that are only printed.
        if (mConnection != null) {
            try {
                APIManager.CONTEXT.unbindService(mConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.d(TAG, "onServiceConnected name=" + name.getClassName());
                try {
                    // Registering mListener lets the service process reach callHost and
                    // callGameCommonFun on this side. Exceptions are only printed and the callback
                    // below still reports true.
                    mInterface = SDKApiInterface.Stub.asInterface(service);
                    mInterface.setHostListener(mListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onConnectResult(true);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.d(TAG, "onServiceDisconnected name=" + name);
                // The binding is released and only mConnection is cleared. isServiceConnected then
                // reports false, and sendCommandInner returns -2 until init binds again.
                try {
                    APIManager.CONTEXT.unbindService(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mConnection = null;
            }

        };
        // Explicit intent; the JSON travels as "startParams", which the service reads in onBind
        // and onRebind.
        Intent bindIntent = new Intent(APIManager.CONTEXT, SDKProcessService.class);
        bindIntent.putExtra("startParams", json);
        int code = 0;
        // BIND_AUTO_CREATE creates the service if needed. A true result only means binding
        // started; the interface arrives later in onServiceConnected.
        boolean result = APIManager.CONTEXT.bindService(bindIntent, mConnection,
                Context.BIND_AUTO_CREATE);

        if (!result) {
            // 406，表示service绑定失败
            code = 406;
        }


        return code;
    }

    /**
     * Called from the service process over binder. It returns null for callHostEngine, for unknown
     * commands and when the context is not an Activity.
     */
    private final HostListener mListener = new HostListener.Stub() {
        @Override
        public String onMessage(String cmd, String data) {
            Log.d(TAG, "onMessage cmd=" + cmd + " info=" + data);
            String message = null;
            if (CMD_CALL_HOST_ENGINE.equals(cmd)) {
                TGAHostManager.callHost(APIManager.CONTEXT, data);
            } else if (CMD_CALL_HOST_FUNCTIONS.equals(cmd)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int type = jsonObject.optInt("type");
                    String info = jsonObject.optString("info");
                    // optString gives an empty string when "bytes" is missing, which leaves bytes
                    // null; callGameCommonFun encodes with flags 0, matching this decode.
                    String byteData =jsonObject.optString("bytes");
                    byte[] bytes = null;
                    if(!TextUtils.isEmpty(byteData)){
                        bytes = Base64.decode(byteData,0);
                    }
                    Context context = APIManager.CONTEXT;
                    // Game functions need an Activity; with any other context the request is
                    // dropped.
                    if (context instanceof Activity) {
                        message = GameFunUtils.callGameCommonFun((Activity) context,type,info,bytes);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return message;
        }
    };

    /**
     * Receives the binding outcome; this class only ever passes true.
     */
    interface ConnectServiceCallback {
        void onConnectResult(Boolean isSuccess);
    }

}
