// Stand-in for the sign-in SDK (outside code): nobody is signed in unless setLoginRet was called.
package com.tencent.gcloud.msdk.api.login;

public class MSDKLogin {
    private static MSDKLoginRet loginRet = new MSDKLoginRet();

    public static MSDKLoginRet getLoginRet() {
        return loginRet;
    }

    public static void setLoginRet(MSDKLoginRet ret) {
        loginRet = ret;
    }
}
