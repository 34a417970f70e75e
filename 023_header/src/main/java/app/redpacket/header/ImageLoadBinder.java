/*
 * Registers a click handler on an image's ImageEvent: ImageClickAction gets this binder so it can
 * reach back through CardLayoutBinder to the enclosing card builders.
 */
package app.redpacket.header;

import app.client.ui.kit.view.ImageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadBinder extends Lambda implements Function1 {
    public final CardLayoutBinder this$0;

    public ImageLoadBinder(CardLayoutBinder cardLayoutBinder) {
        super(1);
        this.this$0 = cardLayoutBinder;
    }

    @Override
    public Object invoke(Object o) {
        ImageEvent imageEvent = (ImageEvent) o;
        if (imageEvent != null) {
            imageEvent.click(new ImageClickAction(this));
            return Unit.INSTANCE;
        }
        // A null event never yields Unit: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
