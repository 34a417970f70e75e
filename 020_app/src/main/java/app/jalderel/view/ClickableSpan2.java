/*
 * Click source whose addClickListener wraps each listener so that the optional clickHandler sees
 * the click first. handlerSet records that a listener was added; SpanGroup checks it before adding
 * NoOpClickHandler.
 */
package app.jalderel.view;

import app.view.event.ClickParams;
import b.r.c.g;
import b.r.c.h;

public final class ClickableSpan2 extends ClickCallbackHolder {
    public boolean handlerSet;
    public b.r.b.l<? super ClickParams, Boolean> clickHandler;

    @Override
    public void addClickListener(b.r.b.l<? super ClickParams, b.n> handler) {
        g.d(handler, "handler");
        this.handlerSet = true;
        // runs the click handler first and only falls back to the listener when it does not consume the click
        class ClickInterceptor extends h implements b.r.b.l {
            ClickInterceptor() {
                super(1);
            }

            @Override
            public Object a(Object clickParams) {
                ClickParams event = (ClickParams) clickParams;
                g.d(event, "it");
                // clickHandler is read when a click arrives, not when the listener is added, so a
                // ClickRouter that SpanGroup installs afterwards still gets the first say.
                b.r.b.l<? super ClickParams, Boolean> clickHandler = ClickableSpan2.this.clickHandler;
                if (clickHandler == null || !clickHandler.a((event)).booleanValue()) {
                    handler.a((event));
                }
                return b.n.a;
            }
        }
        super.addClickListener(new ClickInterceptor());
    }
}
