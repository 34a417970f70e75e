// Stand-in for the crash-report SDK's upload queue (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport.common.utils;

public class AsyncTaskHandler {
    private static final AsyncTaskHandler instance = new AsyncTaskHandler();
    private int maxNumInWaitList;

    public static AsyncTaskHandler getInstance() {
        return instance;
    }

    public void setMaxNumInWaitList(int max) {
        maxNumInWaitList = max;
    }
}
