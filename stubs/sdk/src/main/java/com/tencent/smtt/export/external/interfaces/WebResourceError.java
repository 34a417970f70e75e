// Stand-in for the browser SDK's resource error (outside code): hands on to Android's.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceError {
    private final android.webkit.WebResourceError error;

    public WebResourceError(android.webkit.WebResourceError error) {
        this.error = error;
    }

    public CharSequence getDescription() {
        return error.getDescription();
    }

    public int getErrorCode() {
        return error.getErrorCode();
    }
}
