/*
 * Publishes named actions as notification events: each call wraps an action string and an optional
 * JSON payload into one JSONObject and posts it to the default NotificationCenter via
 * TMESPageEvent.obtainNotifyPageEvent.
 */
package com.tencent.tmes.biz.room;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;

import org.json.JSONObject;

public class Platform2JalderelAction {

    private static final String PAGE_DATA_KEY_ACTION = "action";

    private static final String PAGE_DATA_KEY_DATA = "data";
    
    // 宝箱数据变更
    public static final String TREASURE_BOX_CHANGED = "treasureBoxChanged";

    // 签到数据变更
    public static final String SIGN_CHANGED = "signinChanged";
    
    // 退出TV
    public static final String ACTION_EXIT_TV = "exitTV";

    public static void sendAction(String action) {
        sendAction(action, null);
    }

    public static void sendAction(String action, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put(PAGE_DATA_KEY_ACTION, action);
            // A null payload leaves the data key out entirely, so receivers see only the action.
            if (data != null) {
                event.put(PAGE_DATA_KEY_DATA, data);
            }
        } catch (Exception exception) {
            // A failed put is only logged; the event is still published below, possibly missing
            // keys.
            exception.printStackTrace();
        }
        NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainNotifyPageEvent(event));
    }

}
