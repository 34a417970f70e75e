/*
 * Fetches a URL's body as UTF-8 text on a new thread per call and hands it, or the IOException, to
 * the callback on that same thread; encodeURIComponent prepares query values for such URLs.
 */
package com.tencent.tmes.framework.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Plain HTTP GET of the config service, answered on a worker thread. */
public class WuJiNetworkUtil {
    public interface HttpResponseCallback {
        void onSuccess(String responseBody);

        void onFailure(IOException e);
    }

    /** As JavaScript's encodeURIComponent: spaces as %20, and ! ' ( ) ~ * left as they are. */
    public static String encodeURIComponent(String s) throws IOException {
        // URLEncoder writes a space as + and escapes ! ' ( ) ~, so "a b!" first becomes "a+b%21"
        // and then "a%20b!".
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
                .replace("%28", "(").replace("%29", ")").replace("%7E", "~");
    }

    public static void httpGet(final String url, final HttpResponseCallback callback) {
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                // Any status other than 200, 204 included, reaches onFailure as an IOException.
                if (conn.getResponseCode() != 200) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    // Reads until end of stream; each connect and each read wait is capped at 5000
                    // ms.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    callback.onSuccess(out.toString("UTF-8"));
                }
            } catch (IOException e) {
                callback.onFailure(e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }, "wuji-get").start();
    }
}
