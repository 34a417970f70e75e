/*
 * Page base class that subscribes to server notifications when created and unsubscribes when
 * destroyed, passing each non-null payload to the subclass's onEvent.
 */
package app.cache;

import app.json.JsonObject;

public abstract class EventPage extends BasePager {
    public String eventCallbackId;

    public abstract void onEvent(JsonObject params);

    @Override
    public void onCreate() {
        super.onCreate();
        // The returned id is the only handle for removal, so onPageDestroy relies on onCreate
        // having run first.
        this.eventCallbackId = JalderelEventBus.INSTANCE.serverNotify(false, new EventCallback());
    }

    // Forwards server notifications to onEvent
    private final class EventCallback extends c.p.c.h implements c.p.b.l {
        public EventCallback() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            JsonObject it = (JsonObject) o;
            // Null payloads are skipped, so onEvent implementations are never handed null.
            if (it != null) {
                EventPage.this.onEvent(it);
            }
            return c.m.a;
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        JalderelEventBus jalderelEventBus = JalderelEventBus.INSTANCE;
        String str = this.eventCallbackId;
        jalderelEventBus.removeServerNotify(str);
    }
}
