/*
 * Sends one request synchronously: it posts the bytes as a binary body, reads the whole response
 * into memory, and reports through the callback before returning. Because it blocks on the network
 * for up to the connect and read timeouts, callers should use it off the main thread. The return
 * value tells the caller the same outcome as the callback's code.
 */
package com.tencent.grobot.network;

import com.tencent.grobot.common.TLog;
import com.tencent.grobot.core.IService;
import com.tencent.grobot.core.IServiceCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a serialised request package to the help desk and hands back the response bytes. It runs on
 * the caller's thread.
 */
public class NetworkService implements IService {
    /** The code for a request that got no answer: the chat offers to reconnect. */
    public static final int ERR_NETWORK = 200001;
    /**
     * Applied to both the connect and the read timeout, so each step can wait up to 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    public int sendRequest(int seq, String url, byte[] data, IServiceCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            int code = connection.getResponseCode();
            // Any status other than 200, including redirects and other 2xx codes, counts as a
            // failure.
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onResult(ERR_NETWORK, "http " + code);
                // Here the raw HTTP code is returned, for example 404, while the callback still
                // gets ERR_NETWORK with the message "http 404".
                return code;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The cast makes the whole array arrive as args[0].
            callback.onResult(0, "", (Object) body.toByteArray());
            return 0;
        } catch (Exception e) {
            TLog.e("NetworkService", "seq:" + seq + " failed: " + e);
            // String.valueOf turns a null exception message into the text "null" instead of
            // throwing.
            callback.onResult(ERR_NETWORK, String.valueOf(e.getMessage()));
            return ERR_NETWORK;
        } finally {
            if (connection != null) {
                // Runs on every path, releasing the connection after the callback has already been
                // made.
                connection.disconnect();
            }
        }
    }
}
