/*
 * Callback reporting whether a headset is plugged in (true) or not.
 */
package com.tencent.wx.gamelive.audio;

public interface IHeadsetPlugListener {

    void onHeadsetPlug(boolean isHeadsetPlug);
}
