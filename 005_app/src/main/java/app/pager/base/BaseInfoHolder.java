/*
 * Loads the host's "baseInfo" JSON from the native bridge into one shared holder and exposes a few
 * of its fields. BaseInfoManagerFactory builds that holder behind a synchronized Kotlin Lazy,
 * which Companion.getInstance reads. getGameId, getPartition and getBaseInfo2 each read one key
 * through getBaseInfo, so they all share its cache.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.util.MiscUtilKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class BaseInfoHolder {

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final Lazy instance = MiscUtilKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseInfoManagerFactory.instance);
    /**
     * Set only after a successful parse. While it is null, each getBaseInfo call asks the native
     * side again.
     */
    public JsonObject baseInfoCache;
    public JsonObject extraInfo;

    public BaseInfoHolder() {
    }

    public BaseInfoHolder(DefaultConstructorMarker marker) {
    }

    public final String getGameId() {
        return this.getBaseInfo().getString("gameId");
    }

    // 首次访问时解析并缓存 baseInfo，解析失败或为空时返回空对象
    public final JsonObject getBaseInfo() {
        // A blank string or a JsonException yields a fresh empty JsonObject that is not stored, so
        // the next call repeats the native read.
        JsonObject object = this.baseInfoCache;
        if (object == null) {
            String nullToEmpty = NativeBridge2.INSTANCE.getNativeData("baseInfo");
            if (!StringsKt.isBlank(nullToEmpty)) {
                try {
                    if (false) {
                        throw (JsonException) null;
                    }
                    object = new JsonObject(nullToEmpty);
                    this.baseInfoCache = object;
                    String content = object.toString();
                    // The parsed content is logged at DEBUG under the tag "BaseInfo", once per
                    // successful load.
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, content);
                } catch (JsonException ex) {
                   object = new JsonObject();
                }
            } else {
               object = new JsonObject();
            }
        }

        return object;
    }

    public final int getBaseInfo2() {
        // Reads "hostType" as an int from the same cached object the other getters use.
        return this.getBaseInfo().getInt("hostType");
    }

    public final String getPartition() {
        return this.getBaseInfo().getString("partition");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static BaseInfoHolder getInstance() {
            Lazy lazy = BaseInfoHolder.instance;
            Companion companion = BaseInfoHolder.companion;
            return (BaseInfoHolder) lazy.getValue();
        }
    }
}
