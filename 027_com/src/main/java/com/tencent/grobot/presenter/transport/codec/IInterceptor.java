package com.tencent.grobot.presenter.transport.codec;

import com.tencent.grobot.presenter.transport.OutContext;

/**
 * One step of the transport chain: wraps a request on the way out and unwraps the response on the
 * way back; null stops the chain.
 */
public interface IInterceptor {
    OutContext encoderProcess(int seq, Object req);

    OutContext decoderProcess(Object resp);
}
