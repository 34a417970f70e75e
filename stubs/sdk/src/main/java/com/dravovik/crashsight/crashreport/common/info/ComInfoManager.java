// Stand-in for the crash-report SDK's app information (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport.common.info;

import com.dravovik.crashsight.crashreport.CrashReport;

public class ComInfoManager {
    private static final ComInfoManager instance = new ComInfoManager();
    public String strategyStr;

    public static ComInfoManager getInstance() {
        return instance;
    }

    public String getAppId() {
        return CrashReport.getAppId();
    }
}
