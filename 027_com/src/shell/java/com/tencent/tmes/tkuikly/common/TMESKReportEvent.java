// Shell until the page-container issue lands: a page's report.
package com.tencent.tmes.tkuikly.common;

public class TMESKReportEvent {
    private String eventName;
    private String[] params;

    public String getEventName() {
        return eventName;
    }

    public String[] getParams() {
        return params;
    }
}
