// Stand-in for the maker's base-library long connection (outside code): the session state.
package com.tencent.tme.biz.network.model;

public class Sessions {
    private static final Sessions INSTANCE = new Sessions();
    public volatile boolean connected = false;

    public static Sessions getInstance() {
        return INSTANCE;
    }
}
