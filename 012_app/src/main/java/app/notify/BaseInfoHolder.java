/*
 * Process-wide holder of the base info JSON read from the native side. The single instance is
 * created lazily under synchronisation through Companion.getInstance, and getBaseInfo parses the
 * native baseInfo string on first use and caches it.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseInfoHolder {
    /**
     * SYNCHRONIZED mode makes concurrent first calls build one instance.
     */
    public static final Lazy instance$delegate = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, GameInfoFactory.INSTANCE);
    @Nullable
    public JsonObject baseInfo;
    @Nullable
    public JsonObject defaultBaseInfo;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public BaseInfoHolder() {
    }

    @NotNull
    public final String getGameId() {
        // Triggers the native fetch on first use through getBaseInfo.
        return getBaseInfo().getString("gameId");
    }

    @NotNull
    public final JsonObject getBaseInfo() {
        JsonObject jsonObject = this.baseInfo;
        // Only a successful parse is cached; blank or unparsable input returns a new empty object
        // each time, so the next call asks the native side again.
        if (jsonObject == null) {
            String baseInfoStr = NativeBridge2.INSTANCE.getNativeData("baseInfo");
            if (!StringsKt.isBlank(baseInfoStr)) {
                try {
                    // Keeps the catch below legal: the parser may throw JsonException without declaring it.
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(baseInfoStr);
                    this.baseInfo = jsonObject;
                    String content = jsonObject.toString();
                    Intrinsics.checkNotNullParameter("BaseInfo", "tag");
                    Intrinsics.checkNotNullParameter(content, "content");
                    // Logs the parsed content at debug level once, when it is first cached.
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, content);
                } catch (JsonException e) {
                    // A parse failure yields an empty object and leaves baseInfo null.
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        return jsonObject;
    }

    /**
     * Marker constructor that only delegates to the no-argument one.
     */
    public BaseInfoHolder(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final BaseInfoHolder getInstance() {
            Lazy result$iv = BaseInfoHolder.instance$delegate;
            Companion $this$instance_u24lambda_u2d0 = BaseInfoHolder.Companion;
            return (BaseInfoHolder) result$iv.getValue();
        }
    }
}
