/*
 * Holds a single lazily created instance whose ticketsInfo is replaced through updateUiInfo.
 * TicketsFactory supplies that instance to the synchronized lazy in the field named companion, and
 * Companion.getInstance, reached through companion2, reads it.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.LogLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ui info holder
 */
public final class TicketsHolder {

    public static final class Companion {


        public Companion(DefaultConstructorMarker marker) {
        }

        public final TicketsHolder getInstance() {
            return (TicketsHolder) TicketsHolder.companion.getValue();
        }
    }

    public static final Lazy companion = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            TicketsFactory.INSTANCE
    );
    public static final Companion companion2 = new Companion(null);

    public JsonObject ticketsInfo;
    public JsonObject instanceLazy;

    public TicketsHolder() {
    }

    public TicketsHolder(DefaultConstructorMarker marker) {
    }

    /**
     * Rejects null data, stores it and logs a fixed debug line without the payload. It then clears
     * the instanceLazy field, so that field holds null after every update.
     */
    public final void updateUiInfo(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.ticketsInfo = data;
        String tag = "UIInfo";
        String content = "update ui info";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        JalderelBridge.instance.log(tag, LogLevel.DEBUG, "update ui info");

        this.instanceLazy = null;
    }
}
