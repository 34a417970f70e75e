package com.tencent.tmes.tkuikly.common;

/** A page asks the room to close its pop window (the treasure box). */
public class TMESTreasureCloseEvent {
}
