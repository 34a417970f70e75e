package com.tencent.tmes.tkuikly.common;

/** A page's report: its name and fields, which the host completes and sends. */
public class TMESKReportEvent {
    private final String eventName;
    private final String[] params;

    public TMESKReportEvent(String eventName, String[] params) {
        this.eventName = eventName;
        this.params = params;
    }

    public String getEventName() {
        return eventName;
    }

    public String[] getParams() {
        return params;
    }
}
