// Shell until the page-container issue lands: a page event.
package com.tencent.tmes.tkuikly.common;

import org.json.JSONObject;

public class TMESPageEvent {
    public String eventID;
    public String pageInstanceId;
    public String pageName;
    public JSONObject pageData;

    public static TMESPageEvent obtainNotifyGlobalPageEvent(String event, JSONObject params) {
        TMESPageEvent e = new TMESPageEvent();
        e.eventID = event;
        e.pageData = params;
        return e;
    }
}
