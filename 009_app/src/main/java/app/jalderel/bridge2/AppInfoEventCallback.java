/*
 * Kotlin one-argument callback tied to one event name and an AppInfo owner. When it receives a
 * non-null JSON payload, it passes the stored name to the owner's onEventRegistered.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppInfoEventCallback extends Lambda implements Function1 {
    public final String eventName;
    public final AppInfo owner;

    @Override
    public Object invoke(Object arg) {
        // The payload only decides whether the call happens and is never forwarded; a null payload
        // does nothing, and a payload of another type fails the cast.
        if ((JsonObject) arg != null) {
            AppInfo target = owner;
            String name = eventName;
            Intrinsics.checkNotNullExpressionValue(name, "eventName");
            target.onEventRegistered(name);
        }
        return Unit.INSTANCE;
    }

    public AppInfoEventCallback(String eventName, AppInfo owner) {
        super(1);
        this.eventName = eventName;
        this.owner = owner;
    }
}
