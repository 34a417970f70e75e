package app.jalderel.bridge2;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Per-name listener for BasePager2. A null payload is ignored. Otherwise it passes the stored
 * name, not the payload, to onEventUnregistered.
 */
public final class BasePagerEventCallback extends Lambda implements Function1 {
    public final String eventName;
    public final BasePager2 pager;

    @Override
    public Object invoke(Object arg) {
        if ((JsonObject) arg != null) {
            BasePager2 target = pager;
            String name = this.eventName;
            Intrinsics.checkNotNullExpressionValue(name, "eventName");
            target.onEventUnregistered(name);
        }
        return Unit.INSTANCE;
    }

    public BasePagerEventCallback(String eventName, BasePager2 pager) {
        super(1);
        this.eventName = eventName;
        this.pager = pager;
    }
}
