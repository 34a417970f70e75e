// Stand-in for the browser SDK's download listener (outside code).
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
