/*
 * Single shared holder of the native base-info JSON, reached through companion.getInstance.
 * getBaseInfo reads the native baseInfo string, parses it, then stores and logs the result. When
 * the read fails the check or the parse throws, getBaseInfo returns a new empty object and stores
 * nothing, so the next call reads and parses again. getInstance returns the gameId field of that
 * object.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.util3.CommonUtilsKt;

public final class EventCallback {
    public static final Companion companion = new Companion(null);
    /**
     * Supplier of the single instance, built through BaseInfoFactory and read by
     * Companion.getInstance.
     */
    public static final d.c_2 instanceDelegate = CommonUtilsKt.createLazy(d.e.SYNCHRONIZED, BaseInfoFactory.INSTANCE);
    public JsonObject baseInfo;
    public JsonObject eventName;

    public EventCallback() {
    }

    public EventCallback(d.p.c.e marker) {
    }

    public static final class Companion {
        public Companion(d.p.c.e marker) {
        }

        public final EventCallback getInstance() {
            return (EventCallback) EventCallback.instanceDelegate.a();
        }
    }

    // Parses the native "baseInfo" once; only a successful parse is cached.
    public final JsonObject getBaseInfo() {
        JsonObject jsonObject = this.baseInfo;
        if (jsonObject == null) {
            String accessCode = ConfigAccessor.instance2.getNativeData("baseInfo");
            if (!d.u.f.b(accessCode)) {
                try {
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(accessCode);
                    this.baseInfo = jsonObject;
                    String content = jsonObject.toString();
                    d.p.c.g.c("BaseInfo", "tag");
                    d.p.c.g.c(content, "content");
                    ConfigAccessor.instance2.log("BaseInfo", DataReporter.DEBUG, content);
                } catch (JsonException e) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        return jsonObject;
    }

    /**
     * Returns the base info's gameId field, which starts a native read when nothing is cached yet.
     */
    public final String getInstance() {
        JsonObject baseInfo2 = getBaseInfo();
        return baseInfo2.getString("gameId");
    }
}
