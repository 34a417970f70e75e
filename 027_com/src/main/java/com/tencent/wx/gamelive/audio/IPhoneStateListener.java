/*
 * Callback receiving the telephony call state as a plain int.
 */
package com.tencent.wx.gamelive.audio;

public interface IPhoneStateListener {

    void onCallStateChange(int  callState);

}
