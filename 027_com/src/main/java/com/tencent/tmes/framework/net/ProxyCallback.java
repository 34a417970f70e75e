package com.tencent.tmes.framework.net;

import org.json.JSONObject;

public interface ProxyCallback {

    /**
     * Called by HttpProxyCallbackImpl after HTTP 200 and a zero "result".
     */
    void onSuc(final JSONObject result);
    /**
     * Http请求失败, 错误码和第一层解析报错，请求不到server
     * @param errCode 错误码
     * @param errMsg 错误描述
     */
    void onFailed(final int errCode, final String errMsg);
}
