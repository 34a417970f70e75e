/*
 * Reads a whole file as UTF-8 text through a stream copy that closes both of its streams.
 */
package com.tencent.tga.livesdk.uitl;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    /** Copies all of in to out and closes both. */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            // The loop stops once read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closing in finally closes the caller's streams even when a read or write fails.
            in.close();
            out.close();
        }
    }

    /** The file's text; "" when it cannot be read. */
    public static String ReadTxtFile(String path) {
        try {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            // A missing file throws FileNotFoundException, which is an IOException, so it also
            // yields "".
            copyStream(new FileInputStream(path), text);
            return new String(text.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
