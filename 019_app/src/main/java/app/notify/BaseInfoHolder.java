/*
 * A shared holder for base info that the host supplies as JSON. Its single instance is built
 * lazily through GameInfoFactory and is reached via Companion.getInstance. getBaseInfo parses the
 * native "baseInfo" data on demand, and getGameId reads the gameId field from it.
 */
package app.notify;

import app.bridge3.HostBridge;
import app.bridge3.LogLevel;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;

public final class BaseInfoHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Uses the SYNCHRONIZED lazy mode, so the first getInstance call creates the holder and later
     * calls reuse it.
     */
    public static final d.c_2 instance = CommonUtilsKt.createLazy(d.e.SYNCHRONIZED, GameInfoFactory.instance);
    public JsonObject baseInfo;
    public JsonObject extraInfo;

    public BaseInfoHolder() {
    }

    // Parsed base info is cached only when the native data could be read
    public final JsonObject getBaseInfo() {
        JsonObject jsonObject = this.baseInfo;
        // When the data fails the check or fails to parse, a fresh empty object is returned each
        // time, so every call asks the host again until a parse succeeds.
        if (jsonObject == null) {
            String data = HostBridge.instance.getNativeData("baseInfo");
            if (!d.u.e.b(data)) {
                try {
                    jsonObject = new JsonObject(data);
                    this.baseInfo = jsonObject;
                    String content = jsonObject.toString();
                    d.p.c.g.c("BaseInfo", "tag");
                    d.p.c.g.c(content, "content");
                    HostBridge.instance.log("BaseInfo", LogLevel.DEBUG, content);
                } catch (JsonException exception) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        return jsonObject;
    }

    public final String getGameId() {
        // Reads through getBaseInfo, so this call can trigger the host lookup and parse.
        return getBaseInfo().getString("gameId");
    }

    public BaseInfoHolder(d.p.c.e marker) {
        this();
    }

    public static final class Companion {
        public Companion(d.p.c.e marker) {
        }

        public final BaseInfoHolder getInstance() {
            d.c_2 lazy = BaseInfoHolder.instance;
            Companion companion = BaseInfoHolder.Companion;
            return (BaseInfoHolder) lazy.a();
        }
    }
}
