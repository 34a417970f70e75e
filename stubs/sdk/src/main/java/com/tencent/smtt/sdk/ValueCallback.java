// Stand-in for the browser SDK's value callback (outside code).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
