/*
 * Base pager that listens for server notify events for as long as it lives. onCreate registers a
 * ServerNotifyCallback and keeps the returned reference, and onDestroy removes the listener with
 * it. Non-null payloads in between are forwarded to the subclass's onServerNotify.
 */
package app.bridge.state;

import app.bridge.data.EventData;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class NotifyBridgeBase extends BasePager {
    /**
     * Set in onCreate and needed by onDestroy, so onCreate must run first.
     */
    public String eventCallbackRef;

    public final class ServerNotifyCallback extends Lambda implements Function1<EventData, Unit> {
        public ServerNotifyCallback() {
            super(1);
        }

        @Override
        public Unit invoke(EventData eventData) {
            EventData notifyData = eventData;
            if (notifyData != null) {
                // Null payloads are dropped here, so onServerNotify always receives a non-null
                // value.
                NotifyBridgeBase.this.onServerNotify(notifyData);
            }
            return Unit.INSTANCE;
        }
    }

    public abstract void onServerNotify(EventData eventData);

    @Override
    public void onCreate() {
        super.onCreate();
        eventCallbackRef = JalderelNotifyBridge.INSTANCE.addServerNotifyListener(false, new ServerNotifyCallback());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JalderelNotifyBridge jalderelNotifyBridge = JalderelNotifyBridge.INSTANCE;
        String callbackRef = this.eventCallbackRef;
        if (callbackRef != null) {
            jalderelNotifyBridge.removeServerNotifyListener(callbackRef);
        } else {
            // Reaching onDestroy without a prior onCreate leaves the reference null and ends in
            // this exception.
            throw new UninitializedPropertyAccessException("eventCallbackRef");
        }
    }
}
