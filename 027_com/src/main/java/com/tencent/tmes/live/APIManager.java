/*
 * Bridges a Unity game and a plugin service reached through ServiceConnector. Commands arrive as a
 * name plus a JSON string. init is handled locally: it records the parameters and the Unity
 * callback target, fills in missing device fields, then forwards the JSON. Other commands go
 * straight to the connector when it is connected. Otherwise the service is told to exit and init
 * is replayed with the last stored parameters. All state is static: CONTEXT, the lazily built
 * connector, the callback names and lastInputStr. callUnity and buildEventCallbackParam carry
 * events back to the game.
 */
package com.tencent.tmes.live;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.tmes.remote.DebugConfigure;
import com.tencent.tmes.remote.ServiceConnector;
import com.tencent.tmes.uitl.SystemUtil;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class APIManager {


    private static final String TAG = "LiveSDK|APIManager";

    /**
     * Only CODE_COMMAND_EMPTY and CODE_UNKNOWN are returned directly by this class; any other
     * value comes back from ServiceConnector.sendCommand.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_UNKNOWN = -2;
    public static final int CODE_COMMAND_EMPTY = 1;
    public static final int CODE_COMMAND_NOT_FOUND = 2;
    public static final int CODE_INVALID_PARAM = 4;
    public static final int CODE_LIVE_DISABLE = 11;
    public static final int CODE_POP_LIVE_DISABLE = 12;
    public static final int CODE_COMMAND_FAIL = 3;
    public static final int CODE_SERVICE_NOT_CONNECT = 405;
    public static final int CODE_CONTEXT_NULL = 402;
    public static final int CODE_BIND_SERVICE_FAIL = 406;
    public static final int CODE_DEAD_OBJECT_EXCEPTION = -3;
    public static final int CODE_PLUGIN_UNREADY = 413;
    public static final int CODE_PROTO_FAIL = 209;

    /**
     * Assigned once in the static block when the class loads, and remains public and reassignable.
     */
    public static Context CONTEXT;

    /**
     * Of these, only CMD_INIT is intercepted by sendCommand; CMD_EXIT_SERVICE is also sent
     * internally before a rebind.
     */
    public static final String CMD_INIT = "init";
    public static final String CMD_AVAILABLE = "available";
    public static final String CMD_START = "start";
    public static final String CMD_QUIT = "quit";
    public static final String CMD_UPDATE = "update";
    public static final String CMD_INIT_PLAY_INFO = "initPlayInfo";
    public static final String CMD_EXIT_SERVICE = "exitService";
    public static final String CMD_MIDAS_PAY_CALLBACK = "midasPayCallBack";
    public static final String CMD_GET_TGA_TV_INFO = "getTVInfo";


    /**
     * Created on first use by either sendCommand or init, and shared by both.
     */
    private static ServiceConnector mServiceConnector;

    private APIManager() {

    }

    static {
        // If no activity is current when the class first loads, CONTEXT stays null unless
        // something reassigns it.
        CONTEXT = UnityPlayer.currentActivity;
    }

    /**
     * Unity 回调的 GameObject 名、方法名，以及最近一次 init 的参数(用于服务断开后重新初始化)
     */
    private static String gameObjName = "";
    private static String gameMethodName = "";
    private static String lastInputStr = "";

    /**
     * 向插件服务发送命令；服务未连接时用上次的 init 参数重新初始化
     * @param cmd
     * @param inputJsonStr
     * @return 服务返回的结果码；cmd 为空返回 CODE_COMMAND_EMPTY，其余情况返回 CODE_UNKNOWN
     */
    public static long sendCommand(String cmd, String inputJsonStr) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(cmd)) {
            return CODE_COMMAND_EMPTY;
        }
        long result;
        Log.d(TAG, "sendCommand, cmd=" + cmd);
        // init returns nothing, so this path falls through to CODE_UNKNOWN; for example,
        // sendCommand("init", "{}") returns -2.
        if (CMD_INIT.equals(cmd)) {
            init(inputJsonStr, false);
        } else {
            if (mServiceConnector == null) {
                mServiceConnector = new ServiceConnector();
            }
            if (mServiceConnector.isServiceConnected()) {
                result = mServiceConnector.sendCommand(cmd, inputJsonStr);
                Log.d(TAG, "sendCommand, cmd=" + cmd + " result=" + result);
                return result;
            }
            Log.d(TAG, "sendCommand, service is disconnected, auto destroy and init.");
            // A rebind happens only if init was called earlier with non-empty parameters. The
            // original command is never retried, so the caller still receives CODE_UNKNOWN.
            if (!TextUtils.isEmpty(lastInputStr)) {
                // exitService is sent even though the connector reports itself disconnected; its
                // result is only logged.
                Log.d(TAG, "destroy service， code=" + mServiceConnector.sendCommand(CMD_EXIT_SERVICE, ""));
                Log.d(TAG, "start rebind service, params:" + lastInputStr);
                init(lastInputStr, true);
            }
        }

        return CODE_UNKNOWN;
    }

    /**
     * A rebind keeps lastInputStr unchanged, so repeated reconnects keep replaying the first
     * caller-supplied parameters.
     */
    private static void init(String inputStr, boolean isRebind) {
        if (!isRebind) {
            lastInputStr = inputStr;
        }

        // Receives the raw stored parameters, not the enriched JSON built below.
        DebugConfigure.initSwitch(CONTEXT, lastInputStr);

        try {
            // Existing keys win: for {"modelName":"X"}, X is kept, and systemVersion and
            // machineCode are added. If the string fails to parse, inputStr is sent unchanged and
            // the callback names keep their previous values.
            JSONObject json = new JSONObject(inputStr);
            if (!json.has("modelName")) {
                json.put("modelName", Build.MODEL);
            }
            if (!json.has("systemVersion")) {
                json.put("systemVersion", Build.VERSION.SDK_INT);
            }
            if (!json.has("machineCode")) {
                json.put("machineCode", SystemUtil.getMachineCode());
            }
            // optString yields "" when a key is missing, which leaves callUnity disabled.
            gameObjName = json.optString("gameCallObjName");
            gameMethodName = json.optString("gameCallObjMethod");
            inputStr = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mServiceConnector == null) {
            mServiceConnector = new ServiceConnector();
        }
        mServiceConnector.sendCommand(CMD_INIT, inputStr);
    }

    /**
     * 发送 start 命令
     *
     * @param token      鉴权token
     * @param liveType   直播类型
     * @param sourceType 来源类型
     * @return boolean 命令是否返回 CODE_SUCCESS
     */
    public static boolean start(String token, int liveType, int sourceType) {
        // putOpt omits the token key when token is null. Returns true only for result 0, so a
        // disconnected service, which triggers a rebind, gives false.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("token", token);
            json.putOpt("liveType", liveType);
            json.putOpt("sourceType", sourceType);
            return 0 == sendCommand(APIManager.CMD_START, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does nothing until init has supplied both callback names; any Throwable from
     * UnitySendMessage is caught and printed.
     */
    public static void callUnity(String type) {
        try {
            Log.d(TAG, "callUnity,obj=" + gameObjName + " method=" + gameMethodName + "  type : " + type);
            if (!TextUtils.isEmpty(gameObjName) && !TextUtils.isEmpty(gameMethodName)) {
                UnityPlayer.UnitySendMessage(gameObjName, gameMethodName, type);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The entries in extra are written after event and result, so an extra key named "event" or
     * "result" overwrites them. If a put throws, the object built so far is still returned. The
     * two-space indented form is used only for the log.
     */
    public static String buildEventCallbackParam(String eventType, int result, Map<String, Object> extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", eventType);
            json.put("result", result);
            if (extra != null && !extra.isEmpty()) {
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            Log.d(TAG, "eventCallback params:\n" + json.toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
