/*
 * Base page that listens for server notifications while it exists. onCreate registers a listener
 * and keeps the reference it returns, and onDestroy cancels the listener with that reference.
 * Subclasses receive each non-null message in onNotify.
 */
package app.notify;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NotifyAwarePage extends BasePager {
    /**
     * Set in onCreate and needed by onDestroy to cancel the listener.
     */
    public String eventCallbackRef;

    @Override
    public void onCreate() {
        super.onCreate();
        eventCallbackRef = JalderelNotifier.INSTANCE.addServerListener(false, new Function1<JsonObject, Unit>() {
            @Override
            public Unit invoke(JsonObject jsonObject) {
                if (jsonObject != null) {
                    onNotify(jsonObject);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JalderelNotifier.INSTANCE.cancelServerNotify(eventCallbackRef);
    }

    public abstract void onNotify(JsonObject jsonObject);
}
