/*
 * Callback through which the live service delivers string events to the game.
 */
package com.tencent.wx.gamelive;

/**
 * 与游戏通信的接口
 */
public interface ILiveEventDelegate {
    void onLiveEvent(String extra);
}
