package com.tencent.tmes.tkuikly.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event for the page container: open a page, close one (by instance id or by name), or a
 * notification for the open pages.
 */
public class TMESPageEvent {
    public static final String EVENT_OPEN_PAGE = "openPage";
    public static final String EVENT_CLOSE_PAGE = "closePage";
    /** A room event or action for the pages (their "serverNotify"). */
    public static final String EVENT_NOTIFY_PAGE = "notifyPage";
    /** A named host event for the pages (their "jalderelGlobalNotify"). */
    public static final String EVENT_NOTIFY_GLOBAL = "notifyGlobal";

    public String eventID;
    public String pageInstanceId;
    public String pageName;
    public String closePageCallback;
    /** The name of a global event. */
    public String eventName;
    public JSONObject pageData;

    private static TMESPageEvent obtain(String eventID, String pageName, JSONObject pageData) {
        TMESPageEvent e = new TMESPageEvent();
        e.eventID = eventID;
        e.pageName = pageName;
        e.pageData = pageData;
        return e;
    }

    public static TMESPageEvent obtainOpenPageEvent(String pageName, JSONObject pageData) {
        return obtain(EVENT_OPEN_PAGE, pageName, pageData);
    }

    /** Closes every open page of that name. */
    public static TMESPageEvent obtainClosePageEvent(String pageName) {
        return obtain(EVENT_CLOSE_PAGE, pageName, null);
    }

    /** Closes the page instance; closePageCallback is handed back to its opener. */
    public static TMESPageEvent obtainClosePageEvent(String pageInstanceId, String closePageCallback, JSONObject pageData) {
        TMESPageEvent e = obtain(EVENT_CLOSE_PAGE, null, pageData);
        e.pageInstanceId = pageInstanceId;
        e.closePageCallback = closePageCallback;
        return e;
    }

    public static TMESPageEvent obtainNotifyPageEvent(JSONObject event) {
        return obtain(EVENT_NOTIFY_PAGE, null, event);
    }

    public static TMESPageEvent obtainNotifyPageAction(String action) {
        JSONObject event = new JSONObject();
        try {
            event.put("action", action);
        } catch (JSONException ignored) {
        }
        return obtainNotifyPageEvent(event);
    }

    public static TMESPageEvent obtainNotifyGlobalPageEvent(String event, JSONObject params) {
        TMESPageEvent e = obtain(EVENT_NOTIFY_GLOBAL, null, params);
        e.eventName = event;
        return e;
    }
}
