/*
 * Abstract page base that listens for server notifications for as long as the page lives. onCreate
 * registers a callback under "serverNotify" through RoomInfoStore and keeps the returned
 * reference. onPageWillDestroy uses that reference to unregister. Subclasses implement
 * onEventReceived, which the callback calls with each non-null payload.
 */
package app.pager.base;

import app.json.array.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TicketsInfoStore extends JsonStringer {
    public String eventCallbackRef;

    public abstract void onEventReceived(JsonObject jsonObject);

    @Override
    public void onCreate() {
        super.onCreate();
        final class EventCallback extends Lambda implements Function1<JsonObject, Unit> {
            EventCallback() {
                super(1);
            }

            @Override
            public Unit invoke(JsonObject jsonObject) {
                if (jsonObject != null) {
                    TicketsInfoStore.this.onEventReceived(jsonObject);
                }
                return Unit.INSTANCE;
            }
        }
        // The reference must be stored because the destroy step needs it. onCreate has to run
        // before onPageWillDestroy, otherwise the field is null and that method ends in throw
        // null.
        this.eventCallbackRef = RoomInfoStore.INSTANCE.registerServerNotify(false, new EventCallback());
    }

    @Override
    public void onPageWillDestroy() {
        super.onPageWillDestroy();
        RoomInfoStore roomInfoStore = RoomInfoStore.INSTANCE;
        String ref = this.eventCallbackRef;
        if (ref != null) {
            roomInfoStore.unregisterServerNotify(ref);
        } else {
            Intrinsics.b("eventCallbackRef");
            throw null;
        }
    }
}
