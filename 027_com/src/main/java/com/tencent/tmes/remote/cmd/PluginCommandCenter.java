/*
 * Routes string commands from the host to one shared handler per command name and sends
 * asynchronous results back to the host. The static table is filled once when the class loads.
 * executeCommand looks up the handler, records the application context in Globals, and returns the
 * handler's synchronous code. Handlers whose work finishes later, such as init, report through
 * sendCommandCallbackToHost. That method packs the event name, the result code and any extra
 * values into one JSON string and hands it to the registered SDK2Plugin callback.
 */
package com.tencent.tmes.remote.cmd;

import android.content.Context;
import android.util.Log;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.remote.DLCallBackManager;
import com.tencent.tmes.remote.cmd.impl.AvailableCommand;
import com.tencent.tmes.remote.cmd.impl.ExitServiceCommand;
import com.tencent.tmes.remote.cmd.impl.GetTVInfoCommand;
import com.tencent.tmes.remote.cmd.impl.InitCommand;
import com.tencent.tmes.remote.cmd.impl.InitPlayInfoCommand;
import com.tencent.tmes.remote.cmd.impl.MidasCallbackCommand;
import com.tencent.tmes.remote.cmd.impl.QuitCommand;
import com.tencent.tmes.remote.cmd.impl.StartCommand;
import com.tencent.tmes.remote.cmd.impl.UpdateCommand;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginCommandCenter {
    private static final String TAG = "LiveSDK|PluginCommander";
    /**
     * Maps each command name to its handler. Every command reuses one instance, so handlers keep
     * their state in static fields rather than per call.
     */
    private static final Map<String,ICommand> commands = new HashMap<>();

    public static final String CMD_INIT = "init";
    public static final String CMD_AVAILABLE = "available";
    public static final String CMD_START = "start";
    public static final String CMD_UPDATE = "update";
    public static final String CMD_INIT_PLAY_INFO = "initPlayInfo";
    public static final String CMD_GET_TGA_TV_INFO = "getTVInfo";
    public static final String CMD_QUIT = "quit";
    public static final String CMD_MIDAS_PAY_CALLBACK = "midasPayCallBack";
    public static final String CMD_EXIT_SERVICE = "exitService";

    /**
     * 执行成功
     */
    public static final int CODE_SUCCESS = 0;
    /**
     * 未知错误
     */
    public static final int CODE_UNKNOWN = -2;
    /**
     * 调用了sdk中未提供的接口
     */
    public static final int CODE_COMMAND_NOT_FOUND = 2;
    /**
     * 执行异常
     */
    public static final int CODE_COMMAND_FAIL = 3;
    /**
     * 传入参数不对
     */
    public static final int CODE_INVALID_PARAM = 4;
    /**
     * 服务还未连接
     */
    public static final int CODE_SERVICE_NOT_CONNECT = 405;
    /**
     * 服务还未连接完成
     */
    public static final int CODE_PLUGIN_UNREADY = 413;
    /**
     * 解析Proto失败
     */
    public static final int CODE_PROTO_FAIL = 209;
    public static final int CODE_LIVE_DISABLE = 11;// 电视台功能不可用
    public static final int CODE_POP_LIVE_DISABLE = 12;// 弹窗电视台功能不可用
    public static final int CODE_POP_LIVE_CD = 13;// 弹窗电视台cd期内


    static{
        // Registration happens once at class load, so a command name missing here always yields
        // CODE_COMMAND_NOT_FOUND.
        commands.put(CMD_INIT,new InitCommand());
        commands.put(CMD_AVAILABLE,new AvailableCommand());
        commands.put(CMD_START,new StartCommand());
        commands.put(CMD_UPDATE,new UpdateCommand());
        commands.put(CMD_INIT_PLAY_INFO,new InitPlayInfoCommand());
        commands.put(CMD_GET_TGA_TV_INFO,new GetTVInfoCommand());
        commands.put(CMD_QUIT,new QuitCommand());
        commands.put(CMD_MIDAS_PAY_CALLBACK,new MidasCallbackCommand());
        commands.put(CMD_EXIT_SERVICE,new ExitServiceCommand());
    }

    /**
     * A null or unknown command skips every handler and returns CODE_COMMAND_NOT_FOUND (2) without
     * touching Globals.
     */
    public static int executeCommand(Context context, String command, String json){
        Log.d(TAG,"executeCommand-sys cmd=" + command);
        ICommand cmd = commands.get(command);
        if(cmd!=null){
            if(context != null){
                // The application context is stored before the handler runs, so handlers and the
                // async callbacks they start can read Globals after the caller's context is gone.
                Globals.setApplicationContext(context.getApplicationContext());
            }
            return cmd.execute(context,command,json);
        }else{
            return CODE_COMMAND_NOT_FOUND;
        }
    }


    /**
     * 将命令执行结果回调给宿主
     */
    public static void sendCommandCallbackToHost(String event,int result, Map<String,Object> backValue){
        JSONObject params = new JSONObject();
        try {
            params.put("event",event);
            params.put("result", result);
            // Extra entries are written after "event" and "result", so a key with either name in
            // backValue replaces that field.
            if(backValue!=null && !backValue.isEmpty()) {
                Set<Map.Entry<String,Object>> entries = backValue.entrySet();
                for(Map.Entry<String,Object> entry : entries){
                    params.put(entry.getKey(),entry.getValue());
                }
            }
            // The indented text is built only for the log; the host receives the compact
            // params.toString() below.
            String info = params.toString(2);
            TMELog.i(TAG,"eventCallback-sys params:\n" + info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even after a JSONException, so the host then gets whatever fields were put
        // before the failure.
        Map<String,Object> callBack = new HashMap<>();
        callBack.put("param",params.toString());
        DLCallBackManager.SDK2Plugin sdk2Plugin = DLCallBackManager.getCallBack();
        // With no SDK2Plugin registered, the result is dropped without any error.
        if(sdk2Plugin!=null){
            sdk2Plugin.callback(5,callBack);
        }
    }
}
