/*
 * Sends a list of action reports in one CMD_REPORT request and reports the result code to a
 * ReportCallback. register must run before reportActionInfo. The server's ret and a transport
 * error code both arrive through onReportFinish.
 */
package com.tencent.grobot.presenter.business.engine;

import com.tencent.grobot.presenter.business.callback.ReportCallback;
import com.tencent.grobot.presenter.jce.ChatReq;
import com.tencent.grobot.presenter.jce.ChatRsp;
import com.tencent.grobot.presenter.transport.ReqTransport;

import java.util.List;

/**
 * Reports click actions, each a JSON string.
 */
public class ReportEngine extends BaseEngine {
    private ReportCallback callback;

    public void register(ReportCallback callback, ReqTransport transport) {
        this.callback = callback;
        this.transport = transport;
    }

    public int reportActionInfo(List<String> items, String certificate) {
        ChatReq req = request(CMD_REPORT, certificate);
        // Each item becomes one argument, in list order. An empty list sends a request with no
        // arguments.
        req.args.addAll(items);
        return send(req);
    }

    @Override
    protected void onResponse(int seq, ChatRsp rsp, ChatReq req) {
        callback.onReportFinish(seq, rsp.ret);
    }

    @Override
    protected void onError(int seq, int errCode, ChatReq req) {
        callback.onReportFinish(seq, errCode);
    }
}
