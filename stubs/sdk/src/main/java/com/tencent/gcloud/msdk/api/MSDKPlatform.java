// Stand-in for the sign-in SDK (outside code): its module entry points.
package com.tencent.gcloud.msdk.api;

import com.tencent.gcloud.msdk.api.login.MSDKLogin;

public class MSDKPlatform {
    public static final MSDKLogin Login = new MSDKLogin();
}
