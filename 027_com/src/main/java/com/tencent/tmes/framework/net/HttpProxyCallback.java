/*
 * Receives an HTTP outcome: status code, message and parsed JSON reply.
 */
package com.tencent.tmes.framework.net;

import org.json.JSONObject;

public interface HttpProxyCallback {
    public void respond(int code, String msg, JSONObject rsp);
}
