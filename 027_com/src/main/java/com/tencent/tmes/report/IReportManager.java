/*
 * Holds one process-wide report implementation set through setInstance. instance() returns null
 * until then, and setInstance returns its argument.
 */
package com.tencent.tmes.report;

abstract public class IReportManager {
    private static IReportManager mInstance = null;

    public static IReportManager instance() {
        return mInstance;
    }

    public static IReportManager setInstance(IReportManager instance) {
        mInstance = instance;
        return instance;
    }

    abstract public void commonReportFun(String eventType, boolean isRealtime, String... content);


}
