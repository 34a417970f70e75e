/*
 * Two static helpers that take a ViewNode. setTimeout hands the node's pager id, delayMs and
 * callback to registerPagerCallback and returns its reference. cancelPostCallback hands such a
 * reference to CallbackRegistry.unregister under the node's pager id.
 */
package app.jalderel.bridge2;

import app.bridge5.PagerContext;
import app.callbacks2.CallbackRegistry;
import app.util3.CommonUtilsKt;
import app.util3.ViewNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 节点扩展方法
 *
 */
public final class NetworkType {

    /**
     * Unregisters from viewNode's pager, the one setTimeout registered under.
     */
    public static final void cancelPostCallback(ViewNode viewNode, String callbackRef) {
        Intrinsics.checkNotNullParameter(viewNode, "$this$cancelPostCallback");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        Intrinsics.checkNotNullExpressionValue(callbackRef, "callbackRef");
        Intrinsics.checkNotNullExpressionValue(callbackRef, "timeoutRef");
        CallbackRegistry.unregister(viewNode.getPagerId(), callbackRef);
    }

    /**
     * delayMs is not checked here; zero or negative values go through as given.
     */
    public static final String setTimeout(ViewNode viewNode, int delayMs, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(viewNode, "$this$setTimeout");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return CommonUtilsKt.registerPagerCallback(viewNode.getPagerId(), delayMs, callback);
    }
}
