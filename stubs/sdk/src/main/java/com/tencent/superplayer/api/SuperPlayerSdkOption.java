// Stand-in for the video player SDK's start options.
package com.tencent.superplayer.api;

public class SuperPlayerSdkOption {
    public String beaconQimei36;
    public String deviceId;

    public static SuperPlayerSdkOption option() {
        return new SuperPlayerSdkOption();
    }
}
