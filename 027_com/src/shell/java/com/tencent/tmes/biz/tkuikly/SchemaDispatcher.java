// Shell until the page-container issue makes src/main's SchemaDispatcher compile: only the calls the room makes.
package com.tencent.tmes.biz.tkuikly;

import android.content.Context;
import android.net.Uri;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;

import org.json.JSONObject;

public class SchemaDispatcher {
    public static int dispatcherSchema(Context context, String schema) {
        return dispatcherSchema(context, schema, (Integer) null);
    }

    public static int dispatcherSchema(Context context, String schema, String closePageCallBack) {
        return dispatcherSchema(context, schema, (Integer) null);
    }

    /** A jalderel schema opens its page through the page container. */
    public static int dispatcherSchema(Context context, String schema, Integer anchorViewId) {
        String page = getJalderelPageName(schema);
        if (page.isEmpty()) {
            return -5;
        }
        JSONObject data = new JSONObject();
        try {
            if (anchorViewId != null) {
                data.put("anchorViewId", anchorViewId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainOpenPageEvent(page, data));
        return 0;
    }

    public static String getJalderelPageName(String schema) {
        try {
            String page = Uri.parse(schema).getQueryParameter("page");
            return page == null ? "" : page;
        } catch (Exception e) {
            return "";
        }
    }
}
