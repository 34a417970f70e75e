package app.jalderel.bridge2;

import c.b.a.a.i.b.a.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Per-name listener for BasePager. A null payload is ignored. Otherwise it passes the stored
 * name and the payload to onEvent.
 */
public final class BasePagerEventCallback extends Lambda implements Function1 {
    public final String eventName;
    public final BasePager pager;

    @Override
    public Object invoke(Object arg) {
        if ((c_2) arg != null) {
            BasePager target = pager;
            String name = this.eventName;
            Intrinsics.checkNotNullExpressionValue(name, "eventName");
            target.onEvent(name, (c_2) arg);
        }
        return Unit.INSTANCE;
    }

    public BasePagerEventCallback(String eventName, BasePager pager) {
        super(1);
        this.eventName = eventName;
        this.pager = pager;
    }
}
