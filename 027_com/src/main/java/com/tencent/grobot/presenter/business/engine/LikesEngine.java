/*
 * Sends a like or dislike of an answer and reports the result to an EngineCallback. register must
 * set both the callback and the transport before sendLikeReq is called. A ret of 0 passes the
 * answer parts, options and paging fields on. Any other ret, or a transport failure, goes to
 * onLoadFail.
 */
package com.tencent.grobot.presenter.business.engine;

import com.tencent.grobot.presenter.business.callback.EngineCallback;
import com.tencent.grobot.presenter.jce.ChatReq;
import com.tencent.grobot.presenter.jce.ChatRsp;
import com.tencent.grobot.presenter.transport.ReqTransport;

/**
 * Likes or dislikes an answer; the server may answer with a follow-up.
 */
public class LikesEngine extends BaseEngine {
    private EngineCallback callback;

    public void register(EngineCallback callback, ReqTransport transport) {
        this.callback = callback;
        this.transport = transport;
    }

    public int sendLikeReq(String questionId, String answerId, byte likeType, String certificate) {
        // The like type is sent as decimal text. For example, answer "a9" with type 1 gives args
        // ["a9", "1"].
        ChatReq req = request(CMD_LIKE, certificate, answerId, String.valueOf(likeType));
        req.questionId = questionId;
        return send(req);
    }

    @Override
    protected void onResponse(int seq, ChatRsp rsp, ChatReq req) {
        if (rsp.ret == 0) {
            callback.onLoadSucceed(seq, rsp.msgId, rsp.same, rsp.answers, rsp.options, rsp.hasMore, rsp.timestamp, rsp);
        } else {
            callback.onLoadFail(seq, rsp.ret, rsp.msg, rsp);
        }
    }

    @Override
    protected void onError(int seq, int errCode, ChatReq req) {
        // A transport failure comes with an empty message and no response.
        callback.onLoadFail(seq, errCode, "", null);
    }
}
