/*
 * Base of the engines that talk to the help desk. request builds a ChatReq with the command,
 * certificate and arguments. send puts that request in a one-element list and hands it to the
 * transport, with this engine as the listener. The transport answers through onSuccess or onFail,
 * and both pass the first request to the subclass's onResponse or onError. transport must be set,
 * through a constructor or register, before send is called.
 */
package com.tencent.grobot.presenter.business.engine;

import com.qq.taf.jce.JceStruct;
import com.tencent.grobot.presenter.jce.ChatReq;
import com.tencent.grobot.presenter.jce.ChatRsp;
import com.tencent.grobot.presenter.transport.ReqTransport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends one ChatReq through the transport and hands its ChatRsp, or the failure, to the engine.
 */
public abstract class BaseEngine implements ReqTransport.TransportListener {
    /**
     * Command codes written into ChatReq.cmd. Each engine sends its own code.
     */
    public static final int CMD_INIT = 0;
    public static final int CMD_ASK = 1;
    public static final int CMD_ASK_UNFILTERED = 2;
    public static final int CMD_LIKE = 3;
    public static final int CMD_GIFT = 4;
    public static final int CMD_REPORT = 5;
    /** A response that could not be read. */
    public static final int ERR_BAD_RESPONSE = -201;

    protected ReqTransport transport;

    /**
     * A null certificate becomes "". The arguments are appended in order, so request(CMD_GIFT, c,
     * "a", "g") gives args ["a", "g"].
     */
    protected static ChatReq request(int cmd, String certificate, String... args) {
        ChatReq req = new ChatReq();
        req.cmd = cmd;
        req.certificate = certificate == null ? "" : certificate;
        Collections.addAll(req.args, args);
        return req;
    }

    /**
     * Returns the transport's own result for the send, which the engines pass back to their
     * callers.
     */
    protected int send(ChatReq req) {
        List<JceStruct> requests = new ArrayList<JceStruct>();
        requests.add(req);
        return transport.send(requests, this);
    }

    @Override
    public void onSuccess(int seq, List response, List<JceStruct> requests) {
        // Only the first response is read. A null or empty list, or an object other than a
        // ChatRsp, goes down the failure path with ERR_BAD_RESPONSE.
        Object rsp = response != null && !response.isEmpty() ? response.get(0) : null;
        if (rsp instanceof ChatRsp) {
            onResponse(seq, (ChatRsp) rsp, (ChatReq) requests.get(0));
        } else {
            onFail(seq, ERR_BAD_RESPONSE, requests);
        }
    }

    @Override
    public void onFail(int seq, int errCode, List<JceStruct> requests) {
        // Assumes the one-ChatReq list that send builds.
        onError(seq, errCode, (ChatReq) requests.get(0));
    }

    protected abstract void onResponse(int seq, ChatRsp rsp, ChatReq req);

    protected abstract void onError(int seq, int errCode, ChatReq req);
}
