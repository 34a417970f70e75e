// Stand-in for the sign-in SDK (MSDK 3) platform ids (outside code, not rebuilt).
package com.tencent.msdk;

public class WeGame {
    public static final int WXPLATID = 1;
    public static final int QQPLATID = 2;
}
