/*
 * Loads ticket information from native and keeps it as a JSON object. getTicketsInfo returns the
 * cached object when one is present. Otherwise it parses the native "ticketsInfo" string and
 * caches the result only if parsing succeeds. Callers get the shared instance from
 * Companion.getInstance.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.util3.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 缓存来自 native 的门票信息。
 */
public final class TicketsHolder {
    public static final Lazy instanceLazy =LazyKt .lazy(LazyThreadSafetyMode.SYNCHRONIZED, TicketsHolderFactory.INSTANCE);
    public static final Companion companion = new Companion();

    public JsonObject ticketsInfo;

    public TicketsHolder() {
    }

    public final JsonObject getTicketsInfo() {
        JsonObject it = ticketsInfo;
        JsonObject info;
        // Blank or unparseable native data returns a new empty object without caching it, so the
        // next call queries native again.
        if (it == null) {
            String dataInfo = DataReporter2.INSTANCE.getNativeData("ticketsInfo");
            if (!StringsKt.isBlank(dataInfo)) {
                try {
                    info = new JsonObject(dataInfo);
                    this.ticketsInfo = info;
                    String msg = "tickets info loaded";
                    // The log records only that loading happened, not the ticket contents.
                    DataReporter2.INSTANCE.log("TicketsInfo", JalderelHttpManager2.DEBUG, msg);
                } catch (JsonException ignore) {
                    info = new JsonObject();
                }
            } else {
                info = new JsonObject();
            }
        } else {
            info = it;
        }
        // Callers receive the cached object itself, so any change they make to it shows up in
        // later calls.
        return info;
    }


    public static final class TicketsHolderFactory extends Lambda implements Function0 {
        public static final TicketsHolderFactory INSTANCE = new TicketsHolderFactory();
        public TicketsHolderFactory() {
            super(0);
        }
        @Override
        public Object invoke() {
            return new TicketsHolder();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final TicketsHolder getInstance() {
            return (TicketsHolder) instanceLazy.getValue();
        }
    }

}
