package com.sina.weibo.sdk.common;

/** Stand-in for the Weibo sharing SDK's error value (outside code, not rebuilt). */
public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
