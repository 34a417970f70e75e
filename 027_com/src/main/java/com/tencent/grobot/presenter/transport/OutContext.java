package com.tencent.grobot.presenter.transport;

/**
 * What one step of the chain hands on: a result code and its object; outData holds the bytes to
 * send once encoding is done.
 */
public class OutContext {
    public int result;
    public Object outContext;
    public byte[] outData;

    public OutContext(int result, Object outContext) {
        this.result = result;
        this.outContext = outContext;
    }
}
