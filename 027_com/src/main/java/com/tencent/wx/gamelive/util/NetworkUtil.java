/*
 * checkUserLiveStatus builds the JSON request and runs post() on a fresh thread; post() writes the
 * body and reads the whole reply as UTF-8 text. Each call opens its own connection, and nothing is
 * shared between calls.
 */
package com.tencent.wx.gamelive.util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the channel-live service whether the user may broadcast. The service address is the
 * setting "wxgamelive.status.url" (a system property). The answer arrives on a worker thread.
 */
public class NetworkUtil {
    private static final String STATUS_URL = "https://game.weixin.qq.com/cgi-bin/gamewap/checkuserlivestatus";

    public interface NetworkCallback {
        void onFailure();

        void onResponse(String resp);
    }

    public static void checkUserLiveStatus(final NetworkCallback callback, final String userInfo,
                                           final String deviceInfo, final boolean isTestEnv) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response;
                try {
                    JSONObject body = new JSONObject();
                    body.put("user_info", userInfo);
                    // deviceInfo must be JSON object text; anything else throws here and ends in
                    // onFailure.
                    body.put("device_info", new JSONObject(deviceInfo));
                    body.put("test_env", isTestEnv);
                    // The property wins when set; otherwise the constant address is used.
                    response = post(System.getProperty("wxgamelive.status.url", STATUS_URL), body.toString());
                } catch (Exception e) {
                    // Every failure, from building the body to reading the reply, gives onFailure
                    // with no detail.
                    callback.onFailure();
                    return;
                }
                // Called outside the try, so an exception from the callback itself is not turned
                // into onFailure.
                callback.onResponse(response);
            }
        }).start();
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        // Connecting and each read wait at most 5000 ms before throwing.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status getInputStream throws, so the call fails rather than returning
        // the error body.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) data.write(buffer, 0, n);
            return data.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
