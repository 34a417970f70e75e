package com.tencent.wx.gamelive.pusher;

/** Events of the RTMP pusher: connection (1 connecting, 2 connected, 3 failed/closed, 4 reconnected), bitrate, reports. */
public interface OnRtmpPushEvent {
    void onConnectEvent(int event);

    void onStreamPushEvent(int event, int value);

    void onRtmpDataReportEvent(String data);
}
