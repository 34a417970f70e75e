package com.tencent.tmes.webview;

/** The object web pages reach as "TMESJSReceiver"; it hands page calls on to its owner (none here). */
public class TGAJSReceiver {
    private final Object owner;

    public TGAJSReceiver(Object owner) {
        this.owner = owner;
    }
}
