/*
 * Serves as the per-name event listener that TmesBridgeModule.onCreate registers. It captures the
 * event name and the page, and when RoomInfoStore delivers a non-null payload it forwards both the
 * name and the payload to the page's onEvent.
 */
package app.pager.base;

import app.json.array.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BridgeModuleProvider extends Lambda implements Function1<JsonObject, Unit> {
    public final String $eventName;
    public final TmesBridgeModule this$0;

    public BridgeModuleProvider(String str, TmesBridgeModule tmesBridgeModule) {
        super(1);
        this.$eventName = str;
        this.this$0 = tmesBridgeModule;
    }

    @Override
    public Unit invoke(JsonObject jsonObject) {
        invoke2(jsonObject);
        return Unit.INSTANCE;
    }

    public final void invoke2(JsonObject jsonObject) {
        if (jsonObject != null) {
            TmesBridgeModule tmesBridgeModule = this.this$0;
            String it = this.$eventName;
            Intrinsics.checkNotNullExpressionValue(it, "eventName");
            tmesBridgeModule.onEvent(it, jsonObject);
        }
    }
}
