/*
 * Timer helpers keyed by a page's view id. setTimeout registers a callback and returns a ref, and
 * cancelPostCallback removes it given the same page and ref. BasePager uses them for its delayed
 * close.
 */
package app.pager.base;

import app.core.PagerManager;
import app.layout.CallbackRegistry;
import app.view.layout.BasePage;
import app.util.MiscUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TimerKt {
    static {
        KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(TimerKt.class, "bridgeModule", "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;", 1))};
    }

    /**
     * Cancels against engine's view id, the one setTimeout registered under.
     */
    public static final void cancelPostCallback(BasePage engine, String callbackRef) {
        CallbackRegistry.TimerCanceller.cancel(engine.getViewId(), callbackRef);
    }

    public static final String setTimeout(BasePage engine, int second, Function0<Unit> callback) {
        // The amount is passed through unchanged, and BasePager passes closeDelay * 1000. Keep the
        // returned ref, since cancelling needs it.
        return MiscUtilKt.register(engine.getViewId(), second, callback);
    }

}
