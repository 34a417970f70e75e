// Stand-in for the sign-in SDK (MSDK 3) WeChat share scenes (outside code, not rebuilt).
package com.tencent.msdk.api;

public enum eWechatScene {
    WechatScene_Session, WechatScene_Timeline
}
