package com.tencent.grobot.presenter.business.callback;

/**
 * Result of a report request: 0 when the server took it.
 */
public interface ReportCallback {
    void onReportFinish(int requestSeq, int errorCode);
}
