/*
 * Action that reads "isLineBreakMargin" from the owner's event bridge and, when the check against
 * "1" passes, calls the click holder's handler with null. With no bridge, a failed check or no
 * handler, it does nothing.
 */
package app.jalderel.view;

import app.pager.event.view.ViewEventBridge;
import b.r.c.g;
import b.r.c.h;

public final class LineBreakMarginAction extends h implements b.r.b.a_2 {
    public final LineBreakHost owner;

    public LineBreakMarginAction(LineBreakHost lineBreakHost) {
        super(0);
        this.owner = lineBreakHost;
    }

    @Override
    public Object c() {
        ViewEventBridge eventBridgeCache = owner.eventBridge;
        Object eventBridge = eventBridgeCache != null ? eventBridgeCache.getParam("isLineBreakMargin", "") : null;
        if (g.a(eventBridge, "1")) {
            b.r.b.l<Object, b.n> handler = ((ClickCallbackHolder) this.owner.getClickHolder()).handler;
            if (handler != null) {
                b.n invoke = handler.a(null);
            }
        }
        return b.n.a;
    }
}
