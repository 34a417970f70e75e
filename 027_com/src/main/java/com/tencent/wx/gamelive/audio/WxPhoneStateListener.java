/*
 * Adapts Android's PhoneStateListener: it logs service-state changes and forwards each call-state
 * change, without the incoming number, to the IPhoneStateListener passed to the constructor.
 */
package com.tencent.wx.gamelive.audio;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.util.Log;

public class WxPhoneStateListener extends PhoneStateListener {

    private IPhoneStateListener mListener;

    public WxPhoneStateListener(IPhoneStateListener listener) {
        mListener = listener;
    }


    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        Log.d("WXGameLive", "WxPhoneStateListener onServiceStateChanged: " + serviceState);
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        Log.d("WXGameLive", "CustomPhoneStateListener state: " + state + " incomingNumber: " + incomingNumber);
        // The listener must be non-null, because the constructor does not check it.
        mListener.onCallStateChange(state);
    }
}
