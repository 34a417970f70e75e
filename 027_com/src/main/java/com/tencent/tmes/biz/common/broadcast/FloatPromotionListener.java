/*
 * Callback that receives a raw byte-array message together with a boxed Integer, which may be
 * null.
 */
package com.tencent.tmes.biz.common.broadcast;

public interface FloatPromotionListener {
    void onMsg(byte[] strArr, Integer num);
}
