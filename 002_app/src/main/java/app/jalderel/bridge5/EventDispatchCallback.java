package app.jalderel.bridge5;

import app.model.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards event data to the owner's onNamedEvent under the name it was registered with; null data is
 * dropped.
 */
public final class EventDispatchCallback extends f.t.c.h_2 implements f.t.b.l {
    public final String eventName;
    public final EventAwarePager owner;

    @Override // f.t.b.l
    public Object a(Object obj) {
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
