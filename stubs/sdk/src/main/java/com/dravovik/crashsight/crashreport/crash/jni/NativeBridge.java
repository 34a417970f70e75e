// Stand-in for the crash-report SDK's native part (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport.crash.jni;

import java.io.File;

/** Counts the process's open files from /proc instead of native code. */
public class NativeBridge {
    private static final NativeBridge instance = new NativeBridge();

    public static NativeBridge getInstance() {
        return instance;
    }

    public int getFdCount() {
        String[] fds = new File("/proc/self/fd").list();
        return fds == null ? 0 : fds.length;
    }
}
