// Stand-in for the sign-in SDK (MSDK 3) screen directions (outside code, not rebuilt).
package com.tencent.msdk.notice;

public enum eMSDK_SCREENDIR {
    eMSDK_SCREENDIR_SENSOR, eMSDK_SCREENDIR_PORTRAIT, eMSDK_SCREENDIR_LANDSCAPE
}
