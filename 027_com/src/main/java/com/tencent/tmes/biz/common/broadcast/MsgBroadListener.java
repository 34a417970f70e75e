/*
 * Callback that receives a raw byte-array message plus its int message id.
 */
package com.tencent.tmes.biz.common.broadcast;

public interface MsgBroadListener {
    void onMsg(byte[] strArr, int msgid);
}
