/*
 * Text span that holds child spans and routes clicks to them. addSpan skips empty children and
 * appends the rest. For a child with a click handler, it makes sure the owning AttrBuilder's
 * ClickableSpan2 has a ClickRouter as its clickHandler. clearSpans calls empty on each child and
 * replaces the list, and reset does this after the parent's reset.
 */
package app.jalderel.view;

import app.json.array.JsonObject;
import app.util.ViewNode;
import app.view.event.ClickParams;
import b.r.c.g;
import b.r.c.h;

import java.util.ArrayList;
import java.util.Iterator;

public final class SpanGroup extends TextStyleSpan {
    public ArrayList<ImageViewWrapper> children = new ArrayList<>();

    public final void addSpan(ImageViewWrapper span) {
        g.d(span, "span");
        if (span.isEmpty()) {
            return;
        }
        this.children.add(span);
        if (span.hasClickHandler()) {
            Object viewNode = getViewNode();
            if (!(viewNode instanceof AttrBuilder)) {
                viewNode = null;
            }
            ViewNode viewNode2 = (AttrBuilder) viewNode;
            ClickableSpan2 clicker = viewNode2 != null ? (ClickableSpan2) viewNode2.getClickSpan() : null;
            // An existing clickHandler is kept, so each ClickableSpan2 gets one router. Later
            // children are still reached because the router reads children at click time.
            if (clicker != null && clicker.clickHandler != null) {
                return;
            }
            if (clicker != null) {
                clicker.clickHandler = new ClickRouter();
                // With no listener added, the ClickableSpan2 has no interceptor to call
                // clickHandler, so NoOpClickHandler is added only in that case.
                if (!clicker.handlerSet) {
                    clicker.addClickListener(NoOpClickHandler.INSTANCE);
                }
            }
        }
    }

    /** Forwards a click to the child span whose position is given by the "index" parameter. */
    final class ClickRouter extends h implements b.r.b.l {
        ClickRouter() {
            super(1);
        }

        @Override
        public Object a(Object clickParams) {
            // A result of false, from missing JSON, a missing index or an index that fails the
            // bounds test, lets ClickableSpan2 run its listener. Otherwise the chosen child's
            // onClick decides.
            boolean b;
            ClickParams params = (ClickParams) clickParams;
            g.d(params, "clickParams");
            Object payload = params.params;
            if (!(payload instanceof JsonObject)) {
                payload = null;
            }
            JsonObject json = (JsonObject) payload;
            Integer index = json != null ? json.getInt("index") : null;
            if (index != null) {
                if (g.a(SpanGroup.this.children.size(), index.intValue()) > 0 && index.intValue() >= 0) {
                    b = SpanGroup.this.children.get(index.intValue()).onClick(params);
                } else {
                    b = false;
                }
            } else {
                b = false;
            }
            return b;
        }
    }

    @Override
    public void reset() {
        super.reset();
        clearSpans();
    }

    public final void clearSpans() {
        Iterator<ImageViewWrapper> it = this.children.iterator();
        while (it.hasNext()) {
            ImageViewWrapper next = it.next();
            next.empty();
        }
        // A fresh list replaces the old one after every child has been emptied; anything still
        // holding the old list keeps its entries.
        this.children = new ArrayList<>();
    }
}
