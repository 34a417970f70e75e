/*
 * Sends one batch of JCE request structs under a sequence number and reports the outcome to a
 * TransportListener. call() looks up the network service and encodes the batch in one of two ways:
 * through the Chain, sent to the API interface chosen from the requests, or as a plain JCE list,
 * sent to the server domain. The shared callback later decodes the reply the same way and passes
 * the same seq and original requests to onSuccess or onFail, so listeners can match replies to
 * batches.
 */
package com.tencent.grobot.presenter.transport;

import android.util.Log;

import com.qq.taf.jce.JceStruct;
import com.tencent.grobot.common.TLog;
import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.core.IServiceCallback;
import com.tencent.grobot.core.NetworkCallback;
import com.tencent.grobot.network.NetworkService;
import com.tencent.grobot.presenter.config.ServerConfig;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Chain processing encoder and decoder, send the request produced by JceStruct to the network, and receive data back to the responsibility chain to decode
 */
public class ChainProcessor implements Callable<Integer> {

    private static final String TAG = "Presenter.ChainProcessor";
    private int seq;
    private List<JceStruct> requests;
    private Chain chain;
    private ReqTransport.TransportListener listener;

    public ChainProcessor(int seq, List<JceStruct> requests, Chain chain, ReqTransport.TransportListener listener) {
        this.seq = seq;
        this.requests = requests;
        this.chain = chain;
        this.listener = listener;
    }

    @Override
    public Integer call() throws Exception {
        TLog.d(TAG, "send, seq:" + seq);

        // Without a registered network service nothing is sent; the listener gets -100 and the
        // caller gets -1.
        NetworkService service = GRobot.getInstance().getServices(NetworkService.class.getSimpleName());
        if (service == null) {
            if (listener != null) {
                listener.onFail(seq, -100, requests);
            }
            return -1;
        }

        if(chain!=null){
            // The chain turns the request list into outData bytes. A null context or null bytes
            // counts as an encoding failure, reported as -100, while call still returns 0.
            OutContext outContext = chain.encodeProceed(seq, requests);
            if (outContext != null && outContext.outData != null) {
                // On this path the return value is whatever sendRequest returns.
                return service.sendRequest(seq, ServerConfig.getApiInterface(requests), outContext.outData, callback);
            } else {
                if (listener != null) {
                    listener.onFail(seq, -100, requests);
                }
            }
        }else{
            byte[] data = JceUtils.jceListObj2Bytes(requests);
            if(data!=null){
                service.sendRequest(seq, ServerConfig.getServerDomain(), data, callback);
            }
        }

        return 0;
    }


    /**
     * Built once per processor and used by both send paths; it reads seq, chain and listener only
     * when the reply arrives.
     */
    private IServiceCallback callback = new NetworkCallback() {
        @Override
        public void onResult(int result, String msg, Object... objects) {
            TLog.d(TAG, "send.callback, seq:" + seq + ",result:" + result + ",msg:" + msg);
            if (result == 0) {
                List response = null;
                if(chain!=null){
                    // With a chain, objects[0] is cast to the raw reply bytes. The decoded list
                    // comes from outContext.outContext, and the result code is only logged, so
                    // onSuccess still fires for a nonzero code, or with a null list when decoding
                    // yields nothing.
                    OutContext outContext = chain.decodeProceed((byte[]) objects[0]);
                    if (outContext != null) {
                        Log.e("ChainProcessor", "response code: " + (outContext.result));
                        response = (List) outContext.outContext;
                    }
                }else{
                    // Without a chain, objects[0] is cast straight to a List, with no decoding
                    // here.
                    response = (List) objects[0];
                }
                if (listener != null) {
                    listener.onSuccess(seq, response, requests);
                }
            } else if (listener != null) {
                listener.onFail(seq, result, requests);
            }
        }
    };
}
