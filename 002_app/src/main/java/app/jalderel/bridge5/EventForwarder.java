/*
 * Callback that turns a notify payload into a handleEvent call on a fixed pager with a fixed event
 * name, both captured at construction.
 */
package app.jalderel.bridge5;

import app.model.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventForwarder extends Lambda<Unit> implements Function1<JsonObject, Unit> {
    public final String $eventName;
    public final BasePager $target;

    public EventForwarder(String str, BasePager basePager) {
        super(1);
        this.$eventName = str;
        this.$target = basePager;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(JsonObject jsonObject) {
        // The payload's contents are never read; it only has to be non-null for the event to be
        // forwarded.
        if (jsonObject != null) {
            BasePager basePager = this.$target;
            String eventName = this.$eventName;
            Intrinsics.checkNotNullExpressionValue(eventName, "eventName");
            basePager.handleEvent(eventName);
        }
        return Unit.INSTANCE;
    }
}
