package com.tencent.tmgp.speedmobile.qqmusiclogin;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Helpers for the music open platform: the credential the app sends is RSA-encrypted with the
 * platform's public key, and the platform's RPC address comes from the setting
 * "qqmusic.openrpc.url" (a system property).
 */
public class QQMusicUtils {
    private static final String OPEN_RPC_URL = "https://openrpc.music.qq.com/rpc_proxy/fcgi-bin/music_open_api.fcg";
    /** The music open platform's public key (X.509, base64). */
    private static final String QQMUSIC_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/YufuA9FTXyXx8mLohFaeHqoIy7VAHfTdCCEX85CiSMhQ4ZtUUXx1z538Y6wdDJMA7RjjtNqGnofTTIGXYyGYiJOv5gWS1KnkHbRsdHNP93Zu9u/fkkQmpXzxQ3ZQ3rDqaBdePx7PrcndJ5eY/J36Pi0O6Mm23EWr0a6BrM6IbQIDAQAB";

    public static String openRpcUrl() {
        return System.getProperty("qqmusic.openrpc.url", OPEN_RPC_URL);
    }

    /** RSA/ECB/PKCS1 encryption of the UTF-8 text, in base64 without line breaks. */
    public static String getEncryptString(String plain) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(QQMUSIC_PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encryption failed", e);
        }
    }
}
