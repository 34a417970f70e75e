/*
 * Middle link of the recharge-button chain. RechargeBinder passes it to the image's event builder,
 * and it registers a CloseActionHandler that keeps this instance as its path back to the page.
 */
package app.recharge.weekly.page;

import dsl.base.event.Event;
import dsl.views.ImageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda implements Function1 {
        public final RechargeBinder owner;

    @Override
    public Object invoke(Object value) {
        Event builder = (ImageEvent) value;
        // A null receiver throws before any handler is registered.
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.click(new CloseActionHandler(this));
        return Unit.INSTANCE;
    }

    public ItemBinder(RechargeBinder owner) {
        super(1);
        this.owner = owner;
    }
}
