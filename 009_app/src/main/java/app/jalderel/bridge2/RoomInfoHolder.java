/*
 * Keeps room info as a JsonObject. updateRoomInfo notifies store it through updateUiInfo, and
 * getDuration returns it, falling back to the native roomInfo string while nothing is cached. The
 * shared instance comes from a Lazy that uses SYNCHRONIZED mode and is built by UIInfoFactory,
 * reached through Companion.getInstance.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.JalderelBridge;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 房间信息仓库
 *
 */
public final class RoomInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<RoomInfoHolder> instanceLazy = CommonUtilsKt.createLazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            UIInfoFactory.INSTANCE);
    /**
     * Null until set by updateUiInfo or by a successful parse in getDuration; a push replaces it
     * wholesale.
     */
    public JsonObject uiInfo;

    public RoomInfoHolder() {
    }

    public /* synthetic */ RoomInfoHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final void updateUiInfo(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.uiInfo = data;
        Intrinsics.checkNotNullParameter("RoomInfo", "tag");
        Intrinsics.checkNotNullParameter("update room info", "content");
        JalderelBridge.Companion.log("RoomInfo", DataReporter.DEBUG, "update room info");
    }

    /**
     * Returns the cached object if there is one; otherwise it reads roomInfo from native data,
     * parses it, logs it and caches it. A blank string or a JsonException yields a new empty
     * object that is not cached, so the next call reads native data again.
     */
    public final JsonObject getDuration() {
        JsonObject jsonObject = this.uiInfo;
        if (jsonObject == null) {
            String str = JalderelBridge.Companion.getNativeData("roomInfo");
            if (StringsKt.isBlank(str)) {
                jsonObject = new JsonObject();
            } else {
                try {
                    jsonObject = new JsonObject(str);
                    String valueOf = jsonObject.toString();
                    Intrinsics.checkNotNullParameter("RoomInfo", "tag");
                    Intrinsics.checkNotNullParameter(valueOf, "content");
                    JalderelBridge.Companion.log("RoomInfo", DataReporter.DEBUG, valueOf);
                    this.uiInfo = jsonObject;
                } catch (JsonException e) {
                    jsonObject = new JsonObject();
                }
            }
        }
        return jsonObject;
    }

    /**
     * 房间信息伴生类
     *
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * 房间信息实例
         */
        public final RoomInfoHolder getInstance() {
            return (RoomInfoHolder) instanceLazy.getValue();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
