// Stand-in for the maker's base-library signing helper (outside code): SHA-256 as lower-case hex.
package com.tencent.tme.https.configs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SHA256Util {
    public static String getSHA256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
