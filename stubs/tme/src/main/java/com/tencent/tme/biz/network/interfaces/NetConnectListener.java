// Stand-in for the maker's base-library long connection (outside code): connection progress.
package com.tencent.tme.biz.network.interfaces;

public interface NetConnectListener {
    void onConnSuccess(long startTime, long costTime);

    void onAuthSuccess(String serverIp, long costTime);

    void onHelloSuccess(String serverIp);

    void onLoginSuccess(String serverIp, long costTime);

    void onFail(int errCode, String errMsg);
}
