// Stand-in for the browser SDK's JS dialog result (outside code): hands on to Android's JsResult.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
    private final android.webkit.JsResult result;

    public JsResult(android.webkit.JsResult result) {
        this.result = result;
    }

    public void cancel() {
        if (result != null) {
            result.cancel();
        }
    }

    public void confirm() {
        if (result != null) {
            result.confirm();
        }
    }
}
