package app.jalderel.bridge5;

import app.model.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards event data to the owner's onNamedEvent under the name it was registered with; null data is
 * dropped.
 */
public final class EventDispatchCallback extends Lambda implements Function1 {
    public final String eventName;
    public final EventAwarePager owner;

    @Override // Function1
    public Object invoke(Object obj) {
        JsonObject c1 = (JsonObject) obj;
        if (c1 != null) {
            EventAwarePager pager = this.owner;
            String name = this.eventName;
            Intrinsics.checkNotNullExpressionValue(name, "eventName");
            pager.onNamedEvent(name, c1);
        }
        return Unit.INSTANCE;
    }

    public EventDispatchCallback(String str, EventAwarePager eventAwarePager) {
        super(1);
        this.eventName = str;
        this.owner = eventAwarePager;
    }
}
