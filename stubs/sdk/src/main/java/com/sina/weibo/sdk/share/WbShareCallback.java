package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

/** Stand-in for the Weibo sharing SDK's share listener (outside code, not rebuilt). */
public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
