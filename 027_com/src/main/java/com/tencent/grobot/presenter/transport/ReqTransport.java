package com.tencent.grobot.presenter.transport;

import com.qq.taf.jce.JceStruct;
import com.tencent.grobot.common.thread.TemporaryThreadPool;
import com.tencent.grobot.presenter.transport.codec.EncryptBodyInterceptor;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends requests through the chain on the thread pool; the listener hears on a pool thread.
 */
public class ReqTransport {
    private static final AtomicInteger SEQ = new AtomicInteger(1);
    private final Chain chain = new Chain().addInterceptor(new EncryptBodyInterceptor());

    public interface TransportListener {
        /** response holds one response a request, in the order of requests (null when it could not be read). */
        void onSuccess(int seq, List response, List<JceStruct> requests);

        void onFail(int seq, int errCode, List<JceStruct> requests);
    }

    public int send(List<JceStruct> requests, TransportListener listener) {
        int seq = SEQ.getAndIncrement();
        TemporaryThreadPool.get().getExecutor().submit(new ChainProcessor(seq, requests, chain, listener));
        return seq;
    }
}
