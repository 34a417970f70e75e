// Shell until the page-container issue lands: a page event.
package com.tencent.tmes.tkuikly.common;

import org.json.JSONObject;

public class TMESPageEvent {
    public String eventID;
    public String pageInstanceId;
    public String pageName;
    public JSONObject pageData;

    // Added for the room (until the page container lands): the page events the room sends.
    public static TMESPageEvent obtainOpenPageEvent(String pageName, JSONObject pageData) {
        TMESPageEvent e = new TMESPageEvent();
        e.eventID = "openPage";
        e.pageName = pageName;
        e.pageData = pageData;
        return e;
    }

    public static TMESPageEvent obtainClosePageEvent(String pageName) {
        TMESPageEvent e = new TMESPageEvent();
        e.eventID = "closePage";
        e.pageName = pageName;
        return e;
    }

    public static TMESPageEvent obtainNotifyPageEvent(JSONObject params) {
        TMESPageEvent e = new TMESPageEvent();
        e.eventID = "notifyPage";
        e.pageData = params;
        return e;
    }

    public static TMESPageEvent obtainNotifyPageAction(String action) {
        TMESPageEvent e = new TMESPageEvent();
        e.eventID = action;
        return e;
    }

    public static TMESPageEvent obtainNotifyGlobalPageEvent(String event, JSONObject params) {
        TMESPageEvent e = new TMESPageEvent();
        e.eventID = event;
        e.pageData = params;
        return e;
    }
}
