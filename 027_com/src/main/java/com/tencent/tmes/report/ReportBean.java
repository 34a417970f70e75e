package com.tencent.tmes.report;

/** One data-dictionary report: the event name and its '|'-joined fields. */
public class ReportBean {
    private final String key;
    private final String value;

    public ReportBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
