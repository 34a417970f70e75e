/*
 * Holds the most recent Midas result payload for the whole process. Companion.getInstance returns
 * one holder, created lazily in SYNCHRONIZED mode. midasResult stays null until the first
 * updateMidasResult call.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MidasResultHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<MidasResultHolder> lazyInstance = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, MidasResultFactory.INSTANCE);
    public JsonObject midasResult;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final MidasResultHolder getInstance() {
            return (MidasResultHolder) MidasResultHolder.lazyInstance.getValue();
        }
    }

    public MidasResultHolder() {
    }

    /**
     * Used by MidasResultFactory; the marker argument is ignored.
     */
    public MidasResultHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Replaces the stored object rather than merging into it. The debug log includes the full
     * payload through string concatenation.
     */
    public final void updateMidasResult(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.midasResult = data;
        NativeBridge2.lastTimeMillis.log("OpenMidasResult", LogLevel.DEBUG, "receive midas result:" + data);
    }
}
