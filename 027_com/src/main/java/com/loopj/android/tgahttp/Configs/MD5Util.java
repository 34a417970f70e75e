/*
 * Turns text into its MD5 digest as a hex string by hashing its UTF-8 bytes and writing each byte
 * as two hex digits.
 */
package com.loopj.android.tgahttp.Configs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // A negative byte is formatted as its unsigned value, so -1 becomes "ff" and 10
                // becomes "0a", which gives 32 characters in all.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this exception is rethrown unchecked
            // instead of being declared.
            throw new IllegalStateException(e);
        }
    }
}
