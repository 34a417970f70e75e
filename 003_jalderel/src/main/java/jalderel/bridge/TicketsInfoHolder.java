/*
 * Supplies ticket info parsed from the host's stored "ticketsInfo" string and caches the object
 * after the first successful parse. getMsdkToken and getPf each call getTicketsInfo and read one
 * entry, "msdkToken" or "pf", from it. Unlike RoomInfoHolder, GlobalNotifyHandler has no case that
 * writes this cache. The shared instance comes from Companion.getInstance, backed by a
 * SYNCHRONIZED Lazy built from TicketsInfoFactory.
 */
package jalderel.bridge;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import jalderel.common.HostBridge;
import jalderel.common.LogLevel;

public final class TicketsInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy instanceLazy = j.b.a.a.a.k_2.a(LazyThreadSafetyMode.SYNCHRONIZED, TicketsInfoFactory.INSTANCE);
    /**
     * Null until the first successful parse.
     */
    public j.b.a.a.i.b.a.c cachedTicketsInfo;

    public TicketsInfoHolder() {
    }

    public TicketsInfoHolder(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public static final KProperty[] properties;

        // Property metadata of the lazily created instance
        static {
            KProperty[] propertyArray = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/tencent/tmes/jalderel/base/TicketsInfo;");
            Reflection.property1(reference);
            propertyArray[0] = reference;
            properties = propertyArray;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TicketsInfoHolder getInstance() {
            Lazy lazy = TicketsInfoHolder.instanceLazy;
            KProperty property = properties[0];
            return (TicketsInfoHolder) lazy.getValue();
        }
    }

    public final j.b.a.a.i.b.a.c getTicketsInfo() {
        j.b.a.a.i.b.a.c cached = this.cachedTicketsInfo;
        if (cached == null) {
            // Empty fallback, returned uncached when the stored string is blank or invalid, so
            // each such call asks the host again.
            j.b.a.a.i.b.a.c ticketsInfo = new j.b.a.a.i.b.a.c();
            String stored = HostBridge.Companion.getHostData("ticketsInfo");
            if (!StringsKt.isBlank(stored)) {
                try {
                    // Keeps the catch of the parser's exception below valid for javac
                    if (false) {
                        throw (j.b.a.a.i.b.a.b) null;
                    }
                    ticketsInfo = new j.b.a.a.i.b.a.c(stored);
                    // Once set, later calls return this object without re-reading host data, so
                    // changes to the host's "ticketsInfo" are not picked up.
                    this.cachedTicketsInfo = ticketsInfo;
                    // The content holds credentials, so it is not written to the log
                    HostBridge.Companion.log("TicketsInfo", LogLevel.DEBUG, "tickets info loaded");
                } catch (j.b.a.a.i.b.a.b e) {
                    // Invalid JSON: fall back to the empty object created above
                }
            }
            return ticketsInfo;
        }
        return cached;
    }

    public final String getMsdkToken() {
        // Reads from an empty object when no valid ticket info is stored.
        return getTicketsInfo().g("msdkToken");
    }

    public final String getPf() {
        // Each getter goes through getTicketsInfo, so whichever runs first triggers the host read.
        return getTicketsInfo().g("pf");
    }
}
