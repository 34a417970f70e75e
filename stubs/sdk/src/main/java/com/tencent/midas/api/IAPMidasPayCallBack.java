// Stand-in for the billing SDK (Midas) pay callback (outside code, not rebuilt).
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
    void MidasPayCallBack(APMidasResponse response);

    void MidasPayNeedLogin();
}
