/*
 * Page-scoped timer helpers. setTimeout schedules a callback after a delay under the page's id and
 * returns a reference string. cancelPostCallback cancels by that reference under the same page id.
 * A static block also builds a reflective reference to the bridgeModule extension property.
 */
package app.bridge.state;

import app.common.util.Helpers;
import kr.view.core.PageContext;
import app.jalderel.framework.core.pager.CurrentPager;
import layout.callbacks.CallbackRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TimerBridgeKt {
    static {
        // property reference of the bridgeModule extension property
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(TimerBridgeKt.class, "bridgeModule",
                "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;",
                1);
        Reflection.property1(reference);
        properties[0] = reference;
    }

    /**
     * Cancellation is scoped to this page's id, the one setTimeout used.
     */
    public static final void cancelPostCallback(PageContext pageContext, String callbackRef) {
        CallbackRegistry.PostCallbackManager.cancel(pageContext.getPageId(), callbackRef);
    }

    /**
     * delay is passed unchanged to Helpers.setTimeout; keep the returned string to cancel through
     * cancelPostCallback.
     */
    public static final String setTimeout(PageContext pageContext, int delay, Function0<Unit> callback) {
        return Helpers.setTimeout(pageContext.getPageId(), delay, callback);
    }
}
