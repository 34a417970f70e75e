/*
 * Keeps the data of the latest openMidasResult notify in cachedTicketsInfo and logs it. The shared
 * instance comes from a Lazy that uses SYNCHRONIZED mode and is built by TicketsInfoFactory,
 * reached through Companion.getInstance.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.JalderelBridge;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Midas 支付结果收集处理
 *
 */
public final class MidasResultHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<MidasResultHolder> lazyInstance = CommonUtilsKt.createLazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            TicketsInfoFactory.INSTANCE);
    /**
     * Null until onMidasResult first runs; each call replaces it with the given object and keeps
     * no history.
     */
    public JsonObject cachedTicketsInfo;

    public MidasResultHolder() {
    }

    public /* synthetic */ MidasResultHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final void onMidasResult(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.cachedTicketsInfo = data;
        // The whole data object is turned into text by string concatenation and logged at DEBUG
        // under OpenMidasResult, so the log line grows with the payload.
        String valueOf = "receive midas result:" + data;
        Intrinsics.checkNotNullParameter("OpenMidasResult", "tag");
        Intrinsics.checkNotNullParameter(valueOf, "content");
        JalderelBridge.Companion.log("OpenMidasResult", DataReporter.DEBUG, valueOf);
    }

    /**
     * Midas 支付结果，伴生类
     *
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Midas 支付结果信息 实例
         *
         */
        public final MidasResultHolder getInstance() {
            return (MidasResultHolder) lazyInstance.getValue();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
