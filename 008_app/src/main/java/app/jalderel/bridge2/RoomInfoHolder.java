/*
 * Keeps a single shared instance, created on the first getInstance call under a synchronized lazy,
 * that caches the parsed "ticketsInfo" native data. getDuration parses that text on first use,
 * stores the result in uiInfo and logs it. request() in JalderelHttpManager2 reads the
 * "tmesStoken" string from it for every request body.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.LogLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * tickets info holder
 */
public final class RoomInfoHolder {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RoomInfoHolder getInstance() {
            return (RoomInfoHolder) instanceLazy.getValue();
        }
    }

    /**
     * Only this initializer creates the shared object, and Companion.getInstance hands it out.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0<RoomInfoHolder>() {
                @Override
                public RoomInfoHolder invoke() {
                    return new RoomInfoHolder(null);
                }
            }
    );
    public static final Companion companion = new Companion(null);

    /**
     * Null until a parse succeeds; once set, getDuration returns it without asking the bridge
     * again.
     */
    public JsonObject uiInfo;

    public RoomInfoHolder() {
    }

    public RoomInfoHolder(DefaultConstructorMarker marker) {
    }

    public final JsonObject getDuration() {
        JsonObject jsonObject = this.uiInfo;
        if (jsonObject == null) {

            String ticketsInfo = JalderelBridge.instance.getNativeData("ticketsInfo");
            // Blank text and parse failures both return a fresh empty object that is not cached,
            // so each later call tries the native read again.
            if (!StringsKt.isBlank(ticketsInfo)) {
                try {
                    jsonObject = new JsonObject(ticketsInfo);
                    this.uiInfo = jsonObject;
                    String content = uiInfo.toString();
                    String tag = "TicketsInfo";
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    Intrinsics.checkNotNullParameter(content, "content");
                    JalderelBridge.instance.log(tag, LogLevel.DEBUG, content);
                } catch (JsonException e) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
            return jsonObject;
        }

        return jsonObject;
    }
}
