// Stand-in for the billing SDK (Midas) pay result (outside code, not rebuilt).
package com.tencent.midas.api;

public class APMidasResponse {
    public int resultCode;
    public String resultMsg = "";
}
