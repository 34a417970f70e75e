// Stand-in for the maker's base-library long connection (outside code): one socket to Configs.domainConn carrying CSHead-headed packets.
package com.tencent.tme.biz.network;

import com.tencent.tme.biz.network.interfaces.NetConnectListener;
import com.tencent.tme.biz.network.interfaces.NetNotifyListener;
import com.tencent.tme.biz.network.model.Sessions;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.thread.MainTools;
import com.tencent.tmes.net.bean.CSHeadBean;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.net.bean.LongConnectRspBean;
import com.tencent.tmes.net.util.AbsCommandDef;
import com.tencent.tmes.net.util.AbsRequestBodyBuilder;
import com.tencent.tmes.net.util.AbsResponseBeanBuilder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A packet is (int length, head) (int length, body): the head an encoded CSHead, the body a
 * LongConnectReq/Rsp when the head's command is the long-connection command (login, hello, logout;
 * the room id in the request), else a PushNotify whose entries are ExpressMsg downlink messages.
 * The codecs and command numbers are the ones the app installs (AbsRequestBodyBuilder,
 * AbsResponseBeanBuilder, AbsCommandDef).
 */
public class MinaManager {
    private static final String TAG = "MinaManager";
    private static final MinaManager INSTANCE = new MinaManager();
    private NetNotifyListener notifyListener;
    private NetConnectListener connectListener;
    private volatile Socket socket;
    private volatile DataOutputStream writer;
    private volatile boolean loggedIn;
    private int seq;

    public static MinaManager getInstance() {
        return INSTANCE;
    }

    /**
     * The config is never read. While a socket is open, a repeat call only replaces the listeners.
     */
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
        // domainConn must be host:port. Any other form throws inside the try and is reported
        // through onFail.
        String[] hostPort = Configs.domainConn.split(":");
        long start = System.currentTimeMillis();
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1])), 5000);
            socket = s;
            writer = new DataOutputStream(s.getOutputStream());
            Sessions.getInstance().connected = true;
            final long cost = System.currentTimeMillis() - start;
            MainTools.getInstance().post(() -> connectListener.onConnSuccess(start, cost));
            send(AbsCommandDef.getInstance().getSubCmdLongConnLogin(), RoomConnectControl.getInstance().roomId);
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                byte[] head = new byte[in.readInt()];
                in.readFully(head);
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                receive(AbsResponseBeanBuilder.getInstance().parseCSHeadBean(head), body, start);
            }
        } catch (Exception e) {
            TMELog.e(TAG, "long connection: " + e);
            MainTools.getInstance().post(() -> connectListener.onFail(-1, String.valueOf(e)));
        }
        // Nothing reconnects here. Resetting socket to null lets a later init() start a new
        // connection.
        Sessions.getInstance().connected = false;
        loggedIn = false;
        socket = null;
        writer = null;
    }

    private void receive(CSHeadBean head, byte[] body, long start) {
        final String ip = Configs.domainConn;
        AbsCommandDef def = AbsCommandDef.getInstance();
        AbsResponseBeanBuilder parser = AbsResponseBeanBuilder.getInstance();
        if (head.command != def.getCmdLongConn()) {
            for (byte[] msg : parser.parsePushNotifyBean(body).body) {
                final ExpressMsgBean bean = parser.parseExpressMsgBean(msg);
                // A re-login notice triggers a fresh login and is not passed to notifyListener.
                if (bean.businessType == def.getReLoginNotifyType()) {
                    send(def.getSubCmdLongConnLogin(), RoomConnectControl.getInstance().roomId);
                } else {
                    MainTools.getInstance().post(() -> notifyListener.handleNetNotify(bean));
                }
            }
        } else if (head.subCmd == def.getSubCmdLongConnLogin()) {
            final LongConnectRspBean rsp = parser.parseLongConnectRspBean(body);
            // the connection's first login is announced ("connLogin"); later ones enter rooms
            final boolean first = !loggedIn;
            loggedIn = rsp.result == 0;
            final long cost = System.currentTimeMillis() - start;
            MainTools.getInstance().post(() -> {
                if (loggedIn) {
                    connectListener.onAuthSuccess(ip, cost);
                    connectListener.onLoginSuccess(ip, cost);
                    if (first) {
                        NotificationCenter.defaultCenter().publish("connLogin", null);
                    }
                } else {
                    connectListener.onFail(rsp.result, rsp.errMsg);
                }
            });
        } else if (head.subCmd == def.getSubCmdLongConnHello()) {
            MainTools.getInstance().post(() -> connectListener.onHelloSuccess(ip));
        }
    }

    /** Sends one long-connection request (login, hello or logout) for the room. */
    synchronized void send(int subCmd, String roomId) {
        DataOutputStream w = writer;
        if (w == null) {
            return;
        }
        int clientVer;
        try {
            // Only the digits of clientVer count, so 1.2.3 gives 123, and a version with no digits
            // gives 0.
            clientVer = Integer.parseInt(Configs.clientVer.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            clientVer = 0;
        }
        AbsRequestBodyBuilder builder = AbsRequestBodyBuilder.getInstance();
        byte[] head = builder.getCSHead(AbsCommandDef.getInstance().getCmdLongConn(), subCmd, ++seq, Configs.accountType,
                Configs.openid, Configs.clientType, clientVer, 0, Configs.area, Configs.partition, Configs.gameUid,
                Configs.tmesStoken.getBytes(StandardCharsets.UTF_8), null);
        byte[] body = builder.getLongConnectReqBody(roomId, 0);
        try {
            w.writeInt(head.length);
            w.write(head);
            w.writeInt(body.length);
            w.write(body);
            w.flush();
        } catch (IOException e) {
            TMELog.e(TAG, "send: " + e);
        }
    }

    public boolean hasLoginSuccess() {
        return loggedIn;
    }

    public void onBackground() {
    }

    public void onForeground() {
    }

    /**
     * Closing the socket ends the reader's blocking read. The reader then posts onFail(-1) and
     * clears the connection state.
     */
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
