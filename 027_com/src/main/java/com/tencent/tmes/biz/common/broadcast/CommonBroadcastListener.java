/*
 * Callback that receives one raw byte-array message; this type does not define how the bytes are
 * decoded.
 */
package com.tencent.tmes.biz.common.broadcast;

public interface CommonBroadcastListener {
    void onMsg(byte[] strArr);
}
