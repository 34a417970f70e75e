/*
 * Serves as the per-name event listener that BaseInfoHolder.onCreate registers. It captures the
 * event name and the holder, and when RoomInfoStore delivers a non-null payload it calls the
 * holder's onEventName with that name only, discarding the payload itself.
 */
package app.pager.base;

import app.json.array.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasePager extends Lambda implements Function1<JsonObject, Unit> {
    public final String $eventName;
    public final BaseInfoHolder this$0;

    public BasePager(String str, BaseInfoHolder baseInfoHolder) {
        super(1);
        this.$eventName = str;
        this.this$0 = baseInfoHolder;
    }

    @Override
    public Unit invoke(JsonObject jsonObject) {
        invoke2(jsonObject);
        return Unit.INSTANCE;
    }

    public final void invoke2(JsonObject jsonObject) {
        if (jsonObject != null) {
            BaseInfoHolder baseInfoHolder = this.this$0;
            String it = this.$eventName;
            Intrinsics.checkNotNullExpressionValue(it, "eventName");
            baseInfoHolder.onEventName(it);
        }
    }
}
