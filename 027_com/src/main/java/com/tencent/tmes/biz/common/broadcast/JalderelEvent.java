/*
 * Carries a page event: an EventID saying to open a page, close it, or do nothing, plus the page
 * name and its JSON data.
 */
package com.tencent.tmes.biz.common.broadcast;

import org.json.JSONObject;

public class JalderelEvent {
    public EventID eventID;
    public String pageName;
    public JSONObject pageData;

    public enum EventID{
        NONE,//空消息
        OPEN_PAGE,//打开 Jalderel 页面
        CLOSE_PAGE,//关闭 Jalderel 页面
    }

    public JalderelEvent(EventID id, String name, JSONObject data) {
        eventID = id;
        pageName = name;
        pageData = data;
    }
}
