// Stand-in for the maker's base-library long connection (outside code): one socket to Configs.domainConn carrying JSON lines.
package com.tencent.tme.biz.network;

import android.util.Base64;

import com.tencent.tme.biz.network.interfaces.NetConnectListener;
import com.tencent.tme.biz.network.interfaces.NetNotifyListener;
import com.tencent.tme.biz.network.model.Sessions;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.thread.MainTools;
import com.tencent.tmes.net.bean.ExpressMsgBean;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Lines sent: {"cmd":"login"|"enter"|"hello"|"exit", "openid", "roomid"}. Lines received:
 * {"cmd":"login","result":0} or a downlink message {"business_type","roomid","msg_seq","title",
 * "content" (Base64 of the encoded message)}.
 */
public class MinaManager {
    private static final String TAG = "MinaManager";
    private static final MinaManager INSTANCE = new MinaManager();
    private NetNotifyListener notifyListener;
    private NetConnectListener connectListener;
    private volatile Socket socket;
    private volatile PrintWriter writer;
    private volatile boolean loggedIn;

    public static MinaManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(NetNotifyListener notify, NetConnectListener connect, MinaMonitorConfig config) {
        notifyListener = notify;
        connectListener = connect;
        if (socket != null) {
            return;
        }
        Thread reader = new Thread(this::run, "mina-standin");
        reader.setDaemon(true);
        reader.start();
    }

    private void run() {
        String[] hostPort = Configs.domainConn.split(":");
        long start = System.currentTimeMillis();
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1])), 5000);
            socket = s;
            writer = new PrintWriter(s.getOutputStream(), true);
            Sessions.getInstance().connected = true;
            final long cost = System.currentTimeMillis() - start;
            MainTools.getInstance().post(() -> connectListener.onConnSuccess(start, cost));
            send(new JSONObject().put("cmd", "login").put("openid", Configs.openid));
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                receive(new JSONObject(line), start);
            }
        } catch (Exception e) {
            TMELog.e(TAG, "long connection: " + e);
            MainTools.getInstance().post(() -> connectListener.onFail(-1, String.valueOf(e)));
        }
        Sessions.getInstance().connected = false;
        loggedIn = false;
        socket = null;
        writer = null;
    }

    private void receive(JSONObject json, long start) {
        final String ip = Configs.domainConn;
        if ("login".equals(json.optString("cmd"))) {
            loggedIn = json.optInt("result", -1) == 0;
            final long cost = System.currentTimeMillis() - start;
            MainTools.getInstance().post(() -> {
                if (loggedIn) {
                    connectListener.onAuthSuccess(ip, cost);
                    connectListener.onLoginSuccess(ip, cost);
                } else {
                    connectListener.onFail(json.optInt("result", -1), json.optString("msg"));
                }
            });
        } else if ("hello".equals(json.optString("cmd"))) {
            MainTools.getInstance().post(() -> connectListener.onHelloSuccess(ip));
        } else if (json.has("business_type")) {
            final ExpressMsgBean bean = new ExpressMsgBean();
            bean.businessType = json.optInt("business_type");
            bean.roomId = json.optString("roomid", null);
            bean.msgSeq = json.optInt("msg_seq", -1);
            bean.title = json.optString("title");
            bean.content = Base64.decode(json.optString("content"), Base64.DEFAULT);
            MainTools.getInstance().post(() -> notifyListener.handleNetNotify(bean));
        }
    }

    void send(JSONObject json) {
        PrintWriter w = writer;
        if (w != null) {
            w.println(json.toString());
        }
    }

    public boolean hasLoginSuccess() {
        return loggedIn;
    }

    public void onBackground() {
    }

    public void onForeground() {
    }

    public synchronized void unInit() {
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (Exception ignored) {
            }
        }
        if (notifyListener != null) {
            notifyListener.release();
        }
    }
}
