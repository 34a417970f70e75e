/*
 * Contract for a download output target: it writes byte ranges, can be repositioned and resized,
 * and flushes data through to storage before it is closed.
 */
package com.tencent.tmes.framework.download.netcore.internal.stream;

import java.io.IOException;

public interface FileDownloadOutputStream {
    void write(byte buffer[], int off, int len) throws IOException;

    void flushAndSync() throws IOException;

    void seek(long offset) throws IOException, IllegalAccessException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void close() throws IOException;
}
