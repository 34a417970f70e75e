/*
 * Lazily loads tickets info from native data into a singleton cache. getTicketsInfo returns the
 * cached EventData when set. Otherwise it reads "ticketsInfo" from native data, parses it as JSON
 * and caches the result only when the parse succeeds. Nothing else here assigns ticketsInfo, so
 * once cached the value is kept for the life of the singleton.
 */
package app.bridge.state;

import app.common.util.Helpers;
import app.bridge.data.EventData;
import app.bridge.data.JsonException;
import app.jalderel.bridge4.LogLevel;
import app.jalderel.bridge4.NativeBridge2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TicketsInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy lazyInstance$delegate = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);
    public EventData ticketsInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final TicketsInfoHolder getInstance() {
            Lazy lazy = TicketsInfoHolder.lazyInstance$delegate;
            Companion companion = TicketsInfoHolder.Companion;
            return (TicketsInfoHolder) lazy.getValue();
        }
    }

    public static final class Initializer extends Lambda implements Function0<TicketsInfoHolder> {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public TicketsInfoHolder invoke() {
            return new TicketsInfoHolder(null);
        }
    }

    public TicketsInfoHolder() {
    }

    /**
     * Never returns null: blank data or a JsonException yields a new empty EventData instead.
     */
    public final EventData getTicketsInfo() {
        EventData eventData;
        EventData cached = this.ticketsInfo;
        if (cached == null) {
            String nativeData = NativeBridge2.instance.getNativeData("ticketsInfo");
            // Blank data is not cached, so each call repeats the native read until non-blank JSON
            // arrives.
            if (StringsKt.isBlank(nativeData)) {
                eventData = new EventData();
            } else {
                try {
                    eventData = new EventData(nativeData);
                    // The cache is set right after a successful parse, before the log call.
                    this.ticketsInfo = eventData;
                    String content = "tickets info loaded";
                    NativeBridge2.instance.log("TicketsInfo", LogLevel.DEBUG, content);
                } catch (JsonException unused) {
                    eventData = new EventData();
                }
            }
            cached = eventData;
        }
        return cached;
    }

    public TicketsInfoHolder(DefaultConstructorMarker marker) {
    }
}
