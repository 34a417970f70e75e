/*
 * Opens results with the embedded PKCS#8 private key by decrypting each modulus-sized block of the
 * base64 cipher text and joining the plain parts as UTF-8, and signs requests with a lowercase hex
 * MD5 of the three parts joined in order. Decryption errors reach the caller as checked
 * exceptions; sign errors become IllegalStateException.
 */
package com.tencent.tmgp.speedmobile.qqmusiclogin;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The app's side of the music open platform's crypto: results come encrypted with the app's public
 * key and are opened with its private key; requests are signed with MD5(appId + appKey + timestamp).
 */
public class RSAUtils {
    /** The app's private key (PKCS#8, base64). */
    private static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgQNSxSCRTnzI29+bV6e+AJCAOUKRg/HzAXKccDvueLSrkMHBn0WNWA9VKjva/j958fOR2fc3tmO1npqnvA4Dref5k77MWRZP+OzZxhAQmWaDOYg1O/RUB1R1xdXovTnV4LqV5thGVtbzV4/mzIKcwzHyV9JtQhhR2NMU9W502to3lHxnfzKPdFYKKQJmRSddfoL/jfhefgum4P4zYqlDFHD4hFJLT6AEoKbgFz79iy+GLkvZugCxoXOc65ui6U5NWETxdRLkHtXzf/PbxVaOuESXBOJBjekkGnY2FZbeOQWGx+pAIupZdbPf013fNFp6ZbkrcW6Xf6+FhSLQFs6bpGc0puRB1vy2D7vXjz7kSLNTCdRtG2R7mG/TjsJd9BLj17is7vGeVFThZ5rtefRt8D/ceBNbhgFGnNebqWploEnoMQStWxmXqf/zGJu0N38pHlWVVVYyn0imdZNEYqBOrlnd7ij1SSlC6ZWH5v+PIJwy8odgL9qaHB69cRJnrXGq5uSjD0NBKvOMdG4oiptqyxbUGHeHwAAu/HjXPR2WBGT2mCOCIe5ZerBEevMj8izV70LLdcRxBJOUucZ8IHUcYPIxNGn9SrcuuZTmli38tiUkELwyflVlMXJGVUP7v/ddYuZCNDcsiFXX7z0e5F5P/fe12mcj09n++LXPXkt8nDvqOQ4NvaG37VKqxRAEcrcmk4Sv+Dnrw4r9DlVDLdfMMiTb8p5sFO2FtHWfJWCQGfGZrMXy/dvOykBwbvJhLpvhfiX72JhOljbZnMGBAfAY8nWapDezNLoKSftq/Q=";

    /** Decrypts base64 RSA/ECB/PKCS1 cipher text, block by block, to UTF-8 text. */
    public static String decryptByPrivateKey(String encrypted) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT)));
        // Block size in bytes is the modulus length rounded up: a 1024-bit modulus gives (1024 +
        // 7) / 8 = 128, so 256 bytes of cipher text take two doFinal calls.
        int block = (((RSAPrivateKey) key).getModulus().bitLength() + 7) / 8;
        byte[] data = Base64.decode(encrypted, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            // Each block is a separate RSA message; the last call gets whatever bytes remain, up
            // to one block.
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        // Text is decoded only after all blocks are joined, so a multibyte character split across
        // blocks still decodes whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String getSign(String appId, String appKey, String timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((appId + appKey + timestamp).getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive and %032x pads leading zeros a BigInteger drops,
            // so the result is always 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
