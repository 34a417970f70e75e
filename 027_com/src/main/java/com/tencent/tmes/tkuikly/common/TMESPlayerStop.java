package com.tencent.tmes.tkuikly.common;

/** A page asks the room to stop its player. */
public class TMESPlayerStop {
    public final boolean userStop;

    public TMESPlayerStop(boolean userStop) {
        this.userStop = userStop;
    }
}
