// Stand-in for the sign-in SDK (MSDK 3) QQ share scenes (outside code, not rebuilt).
package com.tencent.msdk.api;

public enum eQQScene {
    QQScene_None, QQScene_QZone
}
