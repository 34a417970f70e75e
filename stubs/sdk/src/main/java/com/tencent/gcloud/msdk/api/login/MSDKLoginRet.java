// Stand-in for the sign-in SDK (outside code): the current sign-in.
package com.tencent.gcloud.msdk.api.login;

public class MSDKLoginRet {
    public String openID = "";
    public String token = "";
    public String pf = "";
    public String pfKey = "";
    public String channel = "";
}
