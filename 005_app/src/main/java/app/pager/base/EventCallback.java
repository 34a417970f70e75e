/*
 * One-argument callback bound to an event name and a BasePager, created once per name in
 * BasePager.onAppear. Non-null payloads go to the pager's onEvent with that name, and null
 * payloads are dropped.
 */
package app.pager.base;

import app.json.array.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventCallback extends Lambda implements Function1 {
    /**
     * Event name passed to onEvent with each payload.
     */
    public final String companion;
    public final BasePager pager2;

    public EventCallback(String eventName, BasePager pager) {
        super(1);
        this.companion = eventName;
        this.pager2 = pager;
    }

    @Override
    public Object invoke(Object data) {
        this.invoke((JsonObject) data);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonObject data) {
        if (data != null) {
            BasePager pager = this.pager2;
            String eventName = this.companion;
            pager.onEvent(eventName, data);
        }

    }
}
