// Shell until the page-container issue lands: a page's notice to the native side.
package com.tencent.tmes.tkuikly.common;

import org.json.JSONObject;

public class TMESNotifyToNativeEvent {
    public String eventID;
    public JSONObject pageData;
}
