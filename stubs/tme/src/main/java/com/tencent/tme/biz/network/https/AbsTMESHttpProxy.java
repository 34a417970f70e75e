// Stand-in for the maker's base-library HTTP transport (outside code): posts the body to the URL and hands the reply back on the main thread.
package com.tencent.tme.biz.network.https;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.thread.MainTools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbsTMESHttpProxy<P> {
    private static final String TAG = "AbsTMESHttpProxy";
    /** Failure code for a request that could not reach the server. */
    public static final int CODE_REQUEST_EXCEPTION = -4;
    private static final ExecutorService NET = Executors.newCachedThreadPool();
    private static AbsTMESHttpAuthHelper authHelper;

    public interface Callback {
        void onSuc(int code);

        void onFail(String error, int code);
    }

    public boolean isNeedAuth = true;
    /** The body being sent; set before getUrl, which may sign it. */
    protected byte[] reqBody;

    public static AbsTMESHttpAuthHelper getTMESHttpAuthHelper() {
        return authHelper;
    }

    public static void setTMESHttpAuthHelper(AbsTMESHttpAuthHelper helper) {
        authHelper = helper;
    }

    protected abstract String getUrl(P param);

    protected abstract byte[] convertParamToPbReqBuf(P param, boolean isAuthed);

    protected abstract void parsePbRspBuf(byte[] rsp, P param);

    /** Names the kind of client in logs. */
    public String getHttpClientType() {
        return "http";
    }

    protected void postRequest(Context context, final Callback callback, final P param) {
        final AbsTMESHttpAuthHelper helper = authHelper;
        if (isNeedAuth && helper != null && (TextUtils.isEmpty(Configs.tmesStoken) || helper.isNeedRefresh())) {
            helper.waitForAuth(() -> send(callback, param, true), callback);
        } else {
            send(callback, param, false);
        }
    }

    private void send(final Callback callback, final P param, final boolean retried) {
        reqBody = convertParamToPbReqBuf(param, isNeedAuth);
        final String url = getUrl(param);
        final byte[] body = reqBody;
        NET.execute(() -> {
            int code;
            String error = "";
            byte[] rsp = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(plainForLoopback(url)).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    if (body != null) {
                        out.write(body);
                    }
                }
                code = conn.getResponseCode();
                error = conn.getResponseMessage();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                rsp = in == null ? null : readAll(in);
                conn.disconnect();
            } catch (Exception e) {
                TMELog.e(TAG, "post " + url + " failed: " + e);
                code = CODE_REQUEST_EXCEPTION;
                error = String.valueOf(e);
            }
            final int finalCode = code;
            final String finalError = error;
            final byte[] finalRsp = rsp;
            MainTools.getInstance().post(() -> answer(callback, param, retried, finalCode, finalError, finalRsp));
        });
    }

    private void answer(Callback callback, P param, boolean retried, int code, String error, byte[] rsp) {
        AbsTMESHttpAuthHelper helper = authHelper;
        if (isNeedAuth && !retried && helper != null && helper.isHttpExpired(code)) {
            Configs.tmesStoken = "";
            helper.waitForAuth(() -> send(callback, param, true), callback);
            return;
        }
        parsePbRspBuf(rsp, param);
        if (code == 200) {
            callback.onSuc(code);
        } else {
            callback.onFail(error, code);
        }
    }

    /** The backend stand-in on 127.0.0.1 speaks plain HTTP, so a loopback https URL is sent as http. */
    private static String plainForLoopback(String url) {
        String host = Uri.parse(url).getHost();
        if (url.startsWith("https://") && ("127.0.0.1".equals(host) || "localhost".equals(host))) {
            return "http://" + url.substring("https://".length());
        }
        return url;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
