/*
 * Gives static entry points to the app's network layer. HTTP calls go to TMESHttpProxy with or
 * without auth, to CommonProxy, or to TMESReportProxy, and the ProxyCallback overloads are wrapped
 * in HttpProxyCallbackImpl under the "v2/app/mspeed" prefix. initMinaConnect sets up the long
 * connection: it reads a monitor config, forwards pushed messages to ConnNotifyRepos and reports
 * connection timing. Room calls go to RoomConnectControl, and release tears down HTTP, the room
 * hello and the long connection. getParameterToJson builds the common request parameters as a JSON
 * string.
 */
package com.tencent.tmes.framework.net;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.biz.network.MinaManager;
import com.tencent.tme.biz.network.MinaMonitorConfig;
import com.tencent.tme.biz.network.RoomConnectControl;
import com.tencent.tme.biz.network.interfaces.NetConnectListener;
import com.tencent.tme.biz.network.interfaces.NetNotifyListener;
import com.tencent.tme.biz.network.model.Sessions;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.tkuikly.JalderelConfigInfo;
import com.tencent.tmes.framework.common.ConnNotifyRepos;
import com.tencent.tmes.framework.model.ConnLifeMonitorInfo;
import com.tencent.tmes.framework.report.ReportBiz;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.uitl.DateUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通信层适配
 */
public class NetAdapter {
    private static final String TAG = "NetAdapter";

    /** 业务返回码 */
    public class CODE {
        public static final int HTTP_SUC = 200;         // HTTP回包码
        public static final int BIZ_SUC = 0;            // 业务回包码
        public static final int RESPONSE_NULL = -1;     // 业务回包为null
        public static final int HTTP_ERR = -2;          // HTTP回包码错误
        public static final int DATA_NULL = -3;         // data为null
        public static final int REQUEST_EXCEPTION = -4;     //请求时异常
        public static final int CONTEXT_NULL = -10;
    }

    /**
     * (json格式body) 请求 web/method 路径，回调Listener
     */
     public static void postJson(String web, String method, final JSONObject parameters, HttpProxyCallback listener) {
         // The path is joined as "web/method", so web "a" and method "b" give "a/b"; no slashes
         // are trimmed, so a web ending in "/" yields "a//b".
         TMESHttpProxy.postJson(String.format("%s/%s", web, method), parameters, listener);
    }

    /**
     * (json格式body) 免鉴权请求 web/method 路径，回调Listener
     */
    public static void postJsonWithoutAuth(String web, String method, final JSONObject parameters, HttpProxyCallback l) {
        TMESHttpProxy.postJsonWithoutAuth(String.format("%s/%s", web, method), parameters, l);
    }

    /**
     * (json格式body) 带鉴权的业务回调请求
     */
    public static void postJson(String method, final JSONObject parameters, ProxyCallback listener) {
        // Method "getX" posts to "v2/app/mspeed/getX", and "getX" is the api name that
        // HttpProxyCallbackImpl logs.
        String web = "v2/app/mspeed";
        HttpProxyCallback newListener = new HttpProxyCallbackImpl(method, listener);
        TMESHttpProxy.postJson(String.format("%s/%s", web, method), parameters, newListener);
    }

    /**
     * (json格式body) 免鉴权的业务回调请求
     */
    public static void postJsonWithoutAuth(String method, final JSONObject parameters, ProxyCallback listener) {
        String web = "v2/app/mspeed";
        HttpProxyCallback newListener = new HttpProxyCallbackImpl(method, listener);
        TMESHttpProxy.postJsonWithoutAuth(String.format("%s/%s", web, method), parameters, newListener);
    }

    /**
     * These path overloads take the full path as given, with no prefix added.
     */
    public static void postJson(final String path,final JSONObject data,final HttpProxyCallback callback) {
        TMESHttpProxy.postJson(path,data,callback);

    }

    public static void postJsonCommon(final String path,final JSONObject data,final HttpProxyCallback callback) {
        // Goes through CommonProxy, which sends without auth and never calls back if the context
        // is missing or the path is not a valid URL.
        CommonProxy.postJson(path,data,callback);
    }

    public static void postJsonWithoutAuth(final String path,final JSONObject data,final HttpProxyCallback callback) {
        TMESHttpProxy.postJsonWithoutAuth(path,data,callback);
    }

    public static void report(final String method,final JSONArray lstData,final HttpProxyCallback callback) {
        TMESReportProxy.postJson(method,lstData,false,callback);
    }

    /**
     * 初始化长连接控制模块
     */
    public static void initMinaConnect(){
        TMELog.i("initMinaConnect:"+ Configs.getString());
        // An empty or missing config makes ConnLifeMonitorInfo.parse return builder defaults.
        String config = ConfigInfo.getStringConfig("mina_life_monitor_cfg");
        MinaMonitorConfig minaMonitorConfig = ConnLifeMonitorInfo.parse(config);
        MinaManager.getInstance().init(new NetNotifyListener() {
            @Override
            public void handleNetNotify(ExpressMsgBean bean) {
                ConnNotifyRepos.getInstance().handleNetNotify(bean);
            }

            @Override
            public void release() {
                ConnNotifyRepos.getInstance().release();
            }
        }, new NetConnectListener() {
            // startConnectTime holds the start of the latest connection, and
            // startConnectTimeToLogin holds the start already reported at login, so each
            // connection reports login at most once.
            long startConnectTime = 0;
            long startConnectTimeToLogin = 0;

            @Override
            public void onConnSuccess(long startTime, long costTime) {
                Log.i(TAG,"startTime:"+startTime+", duration:"+costTime);
                startConnectTime = startTime;
                // Connect, auth and login are reported with track codes 4, 5 and 6 respectively.
                ReportBiz.reportStartTrack(4, costTime);
            }

            @Override
            public void onAuthSuccess(String serverIp, long costTime) {
                Log.i(TAG, "onAuthSuccess:"+serverIp+", duration:"+costTime);
                ReportBiz.reportStartTrack(5, costTime);
            }

            @Override
            public void onHelloSuccess(String serverIp) {
                Log.i(TAG, "onHelloSuccess:"+serverIp);
            }

            @Override
            public void onLoginSuccess(String serverIp, long costTime) {
                Log.i(TAG,"[TME_NET_LINK]长连接登录成功 startConnectTime： "+startConnectTime+", startConnectTime:"+startConnectTime+", startConnectTimeToLogin:"+startConnectTimeToLogin);
                // If a connect starts at 1000, the first login reports code 6 with elapsed time
                // now minus 1000 and stores 1000. A second login without a new connect is skipped,
                // and a login before any connect (start 0) is never reported.
                if (startConnectTime>0 && startConnectTime!=startConnectTimeToLogin) {
                    ReportBiz.reportStartTrack(6, costTime, System.currentTimeMillis() - startConnectTime);
                    startConnectTimeToLogin = startConnectTime;
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Failures are only logged; nothing is reported.
                Log.i(TAG,"[TME_NET_LINK]长连接登录失败！");
            }

        }, minaMonitorConfig);
    }

    /**
     * http初始化
     */
    public static void initHttpManager() {
        TMESHttpManager.getInstance().init();
    }

    /**
     * mina长连接是否登录成功
     */
    public static boolean hasLoginSuccess(){
        return MinaManager.getInstance().hasLoginSuccess();
    }

    public static void connEnterRoom(final String vRoomId){
        RoomConnectControl.getInstance().enterRoom(vRoomId);
    }

    public static void connHelloRoom(){
        RoomConnectControl.getInstance().reqHello();
    }

    public static void connExitRoom(){
        RoomConnectControl.getInstance().exitRoom();
    }

    /**
     * mina长连接切面后台
     */
    public static void onBackground(){
        MinaManager.getInstance().onBackground();
    }

    /**
     * mina长连接重新切面前台
     */
    public static void onForeground(){
        MinaManager.getInstance().onForeground();
    }

    /** 释放所有 */
    public static void release() {
        // Teardown order: HTTP manager, then room hello, then the long connection, then the
        // session is marked disconnected.
        TMESHttpManager.getInstance().release();
        RoomConnectControl.getInstance().stopHello();
        MinaManager.getInstance().unInit();
        Sessions.getInstance().connected = false;
    }

    /**
     * 获取公共参数
     * @return String
     */
    public static String getParameterToJson() {
        // Only model, os_ver and timezone are URL-encoded; the other values go in as they are.
        JSONObject params = new JSONObject();
        try {
            params.put("client_type", Configs.clientType);
            params.put("client_ver", Configs.clientVer);
            params.put("seq", SpeedConfig.HTTP_SEQ);
            params.put("game_uid", Globals.getGameBeanSafe().gameUid);
            params.put("model", encode(Globals.getGameBeanSafe().modelName));
            params.put("os_ver", encode(String.valueOf(Globals.getGameBeanSafe().SDK_INT)));

            params.put("openid", Globals.getGameBeanSafe().openid);
            params.put("roomid", Globals.getCurrentRoomId());
            params.put("account_type", Globals.getGameBeanSafe().accountType);
            params.put("appid", Globals.getGameBeanSafe().appid);
            params.put("area", Globals.getGameBeanSafe().area);
            params.put("partition", Globals.getGameBeanSafe().partition);
            params.put("platid", Globals.getGameBeanSafe().getPlatid());
            params.put("jalderel_ver", JalderelConfigInfo.getInstance().getVersion());
            params.put("req", "jalderel");
            params.put("lang", Configs.lang);
            params.put("timezone", encode(DateUtil.getCurrentTimeZoneGMT()));
            params.put("routeid", SpeedConfig.getRouteId());
        } catch (JSONException e) {
            // If a put throws, the keys after it are missing and the partial object is still
            // returned.
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return params.toString();
    }

    private static String encode(String value) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String encode = value;
        try {
            // For example, "Pixel 7" becomes "Pixel+7" and "GMT+08:00" becomes "GMT%2B08%3A00".
            encode = URLEncoder.encode(encode, "UTF-8");
            return encode;
        } catch (UnsupportedEncodingException e) {
        }
        // UTF-8 is a charset every Java platform must support, so the catch path, which would
        // return the value unencoded, is not reached in practice.
        return encode;
    }
}
