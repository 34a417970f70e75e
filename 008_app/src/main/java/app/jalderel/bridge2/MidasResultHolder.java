/*
 * Singleton that keeps the latest payload of the "openMidasResult" global notify, which
 * GlobalNotifyHandler2 delivers to onMidasResult. Each call replaces cachedTicketsInfo and logs
 * the payload. The instance comes from a synchronized Lazy through Companion.getInstance.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import c.b.a.a.i.b.a.c_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MidasResultHolder {
    public static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TicketsInfoFactory.INSTANCE);

    public static final Companion companion = new Companion(null);
    public c_2 cachedTicketsInfo;

    public MidasResultHolder() {
    }

    public final void onMidasResult(c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Holds only the most recent result; an earlier one is overwritten without any merge.
        this.cachedTicketsInfo = data;
        String message = "receive midas result:" + data;
        Intrinsics.checkNotNullParameter("OpenMidasResult", "tag");
        Intrinsics.checkNotNullParameter(message, "content");
        JalderelBridge.INSTANCE.log("OpenMidasResult", LogLevel.DEBUG, message);
    }

    public MidasResultHolder(DefaultConstructorMarker eVar) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker eVar) {
        }

        public final MidasResultHolder getInstance() {
            return (MidasResultHolder) MidasResultHolder.instanceLazy.getValue();
        }
    }
}
