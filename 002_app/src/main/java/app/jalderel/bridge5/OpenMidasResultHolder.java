/*
 * Keeps the latest OpenMidas result, pushed by the global notify handler, in one lazily created
 * shared holder. setResult replaces the stored object and logs it; until the first push, result
 * reads as null.
 */
package app.jalderel.bridge5;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.model.json.JsonObject;
import app.util.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenMidasResultHolder {
    public static final OpenMidasResultCompanion companion = new OpenMidasResultCompanion(null);

    public static final Lazy<OpenMidasResultHolder> instanceLazy = CommonUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, OpenMidasResultHolderFactory.INSTANCE);
    /**
     * Null until setResult runs; each call overwrites it with the very object reference it was
     * given.
     */
    public JsonObject result;

    public static final class OpenMidasResultCompanion {
        public OpenMidasResultCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final OpenMidasResultHolder getInstance() {
            return OpenMidasResultHolder.instanceLazy.getValue();
        }
    }

    public OpenMidasResultHolder() {
    }

    public OpenMidasResultHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final void setResult(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.result = data;
        // The whole result object is written into the debug log.
        String content = "receive midas result:" + data;
        Intrinsics.checkNotNullParameter("OpenMidasResult", "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        NativeBridge2.INSTANCE.log("OpenMidasResult", LogLevel.DEBUG, content);
    }
}
