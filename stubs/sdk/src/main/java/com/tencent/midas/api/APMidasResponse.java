// Stand-in for the billing SDK (outside code): the answer to a pay request.
package com.tencent.midas.api;

public class APMidasResponse {
    public int resultCode;
    public String resultMsg = "";
}
