/*
 * Claims an activity's gift through CMD_GIFT and reports one result code to a GiftActionCallback.
 * register must run before obtainGift. A server result and a transport failure reach the same
 * onLoadFinish.
 */
package com.tencent.grobot.presenter.business.engine;

import com.tencent.grobot.presenter.jce.ChatReq;
import com.tencent.grobot.presenter.jce.ChatRsp;
import com.tencent.grobot.presenter.transport.ReqTransport;

/**
 * Claims a gift of an activity.
 */
public class ObtainGiftEngine extends BaseEngine {
    private GiftActionCallback callback;

    public interface GiftActionCallback {
        void onLoadFinish(int requestSeq, int errorCode, String msg);
    }

    public void register(GiftActionCallback callback, ReqTransport transport) {
        this.callback = callback;
        this.transport = transport;
    }

    public int obtainGift(String activityId, String giftId, String certificate) {
        // Arguments are in the order activity id, then gift id.
        return send(request(CMD_GIFT, certificate, activityId, giftId));
    }

    @Override
    protected void onResponse(int seq, ChatRsp rsp, ChatReq req) {
        // ret goes through unchanged, so 0 is success and any other value is the server's error.
        callback.onLoadFinish(seq, rsp.ret, rsp.msg);
    }

    @Override
    protected void onError(int seq, int errCode, ChatReq req) {
        callback.onLoadFinish(seq, errCode, "");
    }
}
