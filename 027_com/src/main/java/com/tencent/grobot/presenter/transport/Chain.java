/*
 * Runs a batch of requests through an ordered list of interceptors, then turns the final object
 * into bytes. A read response goes back through the same list in reverse. Each step receives the
 * previous step's outContext, and a null result from any interceptor ends the pass with null.
 */
package com.tencent.grobot.presenter.transport;

import com.qq.taf.jce.JceStruct;
import com.tencent.grobot.presenter.jce.PkgRspBody;
import com.tencent.grobot.presenter.transport.codec.IInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The interceptors a request passes in order before it is serialised, and a response passes in
 * reverse order after it is read.
 */
public class Chain {
    private final List<IInterceptor> interceptors = new ArrayList<IInterceptor>();

    public Chain addInterceptor(IInterceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public OutContext encodeProceed(int seq, List<JceStruct> requests) {
        OutContext context = new OutContext(0, new ArrayList<JceStruct>(requests));
        for (IInterceptor interceptor : interceptors) {
            context = interceptor.encoderProcess(seq, context.outContext);
            if (context == null) {
                return null;
            }
        }
        // Only a JceStruct is serialised; if the last step returns any other object, outData stays
        // null.
        if (context.outContext instanceof JceStruct) {
            context.outData = JceUtils.jceObj2Bytes((JceStruct) context.outContext);
        }
        return context;
    }

    public OutContext decodeProceed(byte[] data) {
        OutContext context = new OutContext(0, JceUtils.bytes2JceObj(data, PkgRspBody.class));
        // Walks from the last interceptor to the first, the reverse of encodeProceed, and stops as
        // soon as a step returns null.
        for (int i = interceptors.size() - 1; i >= 0 && context != null; i--) {
            context = interceptors.get(i).decoderProcess(context.outContext);
        }
        return context;
    }
}
