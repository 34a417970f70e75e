/*
 * The callback may be empty: the web branch publishes it unconditionally.
 */
package com.tencent.tmes.biz.tkuikly;

/**
 * web面板关闭时发出的通知，携带关闭回调
 */
public class TMESWebViewCloseCallback {
    public TMESWebViewCloseCallback(String callback) {
        closePageCallback = callback;
    }

    public String closePageCallback;
}
