/*
 * Answers each request with fixed or generated data in place of the real services. The song
 * address returns the same two-second 440 Hz tone whatever is asked. The live-status call always
 * reports errcode 0 with a widget page on this same loopback server, and whitelists any appid of
 * the form wx plus 16 hex digits. The auth flow keeps its order: a QR-code call must pass the MD5
 * sign and carry an RSA-encrypted time within 600 seconds of now. The poll that follows uses up
 * its code, so a second poll with that code gets ret -104.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * Stand-in for the outside servers the game-side code calls (plain, on a free 127.0.0.1 port): the
 * music open platform's RPC (QR auth code, auth poll, a song as WAV) and the channel-live status
 * service. start() points the settings qqmusic.openrpc.url and wxgamelive.status.url at it;
 * main(args) does that and then runs the main class named by args[0].
 */
public class LoopbackServers {
    /** The platform's private key and the app's public key (base64), pairs of the app's keys. */
    private static final String PLATFORM_PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgJZMqFUQG3o1+3A6ILjCiGvIchEMi2nwnjOqTYr5J1GYNyvvVJMcMFkl3PRdTCMhqxktF0ItoUsDSC28inwk1EYmMewUSqHg4/cOXSEyvOwnRr0x8/7za3319+PTZfscPUEroArgKooQ37/Xn+gkr0mm4v7iff+QP0gqlvyKrwHtyEglkajXsWJWDAEoMEe43zhlhquLnMIMLS1Pl84rkjTVA8y8SjQHchqfbgW6EZfz2WtpUKQtVQn4Pjd4BMICnTW/iqcSQ6iQSOs3Q6kd924zh1g+kFeA/BxaALPmQQWxMyh+YMzdU4qiJaY4tj+s0f9seNx1d2KS+Ku4FiP1fU2iUWV5IkvCf8YmvHdVWOLPA1SS0lRWOgLKAx383P/xnSHdoW8F1oC18nhGrZ6QpWg8AvHbKpEA0pmz//9oDQJIzuO9i9Huvt68LjZCpg04JHTWMOeiKr/mDQZL3tSncqYvUPUFzF1n8MhkoVs7lAqktuQL9CCnyn0T5ajWI9OiLdzxEK6n5ng9md8SbyAIfE3rUE9WpYXb9fdlkc9zbJ2uj2KEuN8CIDp0MLmBeamhNlHANe8pE4+dsbacX6QvDpHSJLpQdYChgVXzh1V3t/fr3m4QPHbxGWOQuoX0gMcUoDowceNFXUu6Va3RVDAwf4xrZMcrsgK12IQ06GabvdAW6X+ru5DkOlBdQokCiO7MHBGuuqVNes+pLAMFkB1wEUCBXrxEIYVXB4j5zhMBv1SLs8Yn+LaePbI3I/RAA8jCNq+a/cTXYBUsTML75TzupkLybiHqpJ9Dta3BC==";
    private static final String APP_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3bSOuPoz+5PhjCxRES1ZvzsgSGZLVHI3E2MJDQy5eEUTwuEmX6IP3NvecjkeccOq3zt47rZJiNxoJr+JvNxjFyj/i5hKLGS204CxWI+DfwVFNUOXHE7YyZGN05yO24AjqaZkff4MR0qJYSL1tUnx7XSfQmV+kOtNMs9czZsLLCwIDAQAB";
    private static final Map<String, String> authCodes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static HttpServer server;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/rpc_proxy/fcgi-bin/music_open_api.fcg", e -> answer(e, () -> musicRpc(query(e))));
            server.createContext("/song.wav", e -> send(e, "audio/wav", tone(2)));
            server.createContext("/wxgamelive/checkuserlivestatus", e -> answer(e, () -> liveStatus(e)));
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("qqmusic.openrpc.url", base + "/rpc_proxy/fcgi-bin/music_open_api.fcg");
        System.setProperty("wxgamelive.status.url", base + "/wxgamelive/checkuserlivestatus");
        return base;
    }

    public static void main(String[] args) throws Exception {
        System.err.println("stand-in servers at " + start());
        String[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
        Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) rest);
    }

    private static JSONObject musicRpc(Map<String, String> q) throws Exception {
        String cmd = q.getOrDefault("opi_cmd", "");
        String timestamp = q.getOrDefault("timestamp", "");
        if (!md5(q.get("app_id") + q.get("app_key") + timestamp).equals(q.get("sign"))) {
            return new JSONObject().put("ret", -101).put("msg", "bad sign");
        }
        if (cmd.equals("fcg_music_custom_sdk_get_qr_code.fcg")) {
            String device = q.getOrDefault("device_id", "");
            long sent = Long.parseLong(decrypt(q.getOrDefault("qqmusic_encrypt_auth", "")));
            if (device.isEmpty() || Math.abs(System.currentTimeMillis() / 1000 - sent) > 600) {
                return new JSONObject().put("ret", -102).put("msg", "bad device_id or credential");
            }
            String code = new BigInteger(64, random).toString(16);
            authCodes.put(code, device);
            return new JSONObject().put("ret", 0).put("auth_code", code);
        }
        if (cmd.equals("fcg_music_custom_qrcode_auth_poll.fcg")) {
            String device = authCodes.remove(q.getOrDefault("qqmusic_openid_authCode", ""));
            if (device == null) {
                return new JSONObject().put("ret", -104).put("msg", "unknown auth code");
            }
            JSONObject auth = new JSONObject().put("openId", md5("open" + device).substring(0, 16))
                    .put("openToken", new BigInteger(128, random).toString(16))
                    .put("expireTime", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
            return new JSONObject().put("ret", 0).put("encryptString", encrypt(auth.toString()));
        }
        return new JSONObject().put("ret", -100).put("msg", "unknown opi_cmd " + cmd);
    }

    private static JSONObject liveStatus(HttpExchange e) throws Exception {
        JSONObject body = new JSONObject(new String(readAll(e.getRequestBody()), StandardCharsets.UTF_8));
        JSONObject user = new JSONObject(body.getString("user_info"));
        String page = "http://127.0.0.1:" + server.getAddress().getPort() + "/wxgamelive/widget.html";
        return new JSONObject().put("errcode", 0).put("data", new JSONObject()
                .put("is_whitelist", user.optString("appid").matches("wx[0-9a-f]{16}"))
                .put("widget_url", page).put("widget_test_version_url", page + "?test=1"));
    }

    private static void answer(HttpExchange e, Object body) throws IOException {
        send(e, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private interface Body {
        Object get() throws Exception;
    }

    private static void answer(HttpExchange e, Body body) throws IOException {
        Object json;
        try {
            json = body.get();
        } catch (Exception ex) {
            json = "{\"ret\":-1,\"errcode\":-1,\"msg\":" + JSONObject.quote(String.valueOf(ex)) + "}";
        }
        answer(e, json);
    }

    private static void send(HttpExchange e, String type, byte[] data) throws IOException {
        e.getResponseHeaders().set("Content-Type", type);
        e.sendResponseHeaders(200, data.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(data);
        }
    }

    private static Map<String, String> query(HttpExchange e) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = e.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    /** A 440 Hz tone, 8 kHz mono 16-bit PCM WAV. */
    private static byte[] tone(int seconds) {
        int samples = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + samples * 2).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).putInt(0x61746164).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return b.array();
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    private static String decrypt(String base64) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PLATFORM_PRIVATE_KEY))));
        return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String encrypt(String text) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(APP_PUBLIC_KEY))));
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < plain.length; off += 117) {
            out.write(c.doFinal(plain, off, Math.min(117, plain.length - off)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
