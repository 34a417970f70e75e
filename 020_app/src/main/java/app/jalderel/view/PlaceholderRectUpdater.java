/*
 * Action that finds the span's position among the owner's span-group children and asks the owner's
 * event bridge for "spanRect" under that position. A non-empty answer is turned into Bounds from
 * its first four parts and passed to the span's setValue. A span no longer in the group, a missing
 * bridge or an empty answer leave the span's bounds unchanged.
 */
package app.jalderel.view;

import app.layout.node.Bounds;
import app.pager.event.view.ViewEventBridge;
import b.r.c.h;

import java.util.List;

public final class PlaceholderRectUpdater extends h implements b.r.b.a_2 {
    public final ImageViewWrapper span;
    public final AttrBuilder owner;

    public PlaceholderRectUpdater(ImageViewWrapper imageViewWrapper, AttrBuilder attrBuilder) {
        super(0);
        this.span = imageViewWrapper;
        this.owner = attrBuilder;
    }

    @Override
    public Object c() {
        // The position doubles as the lookup key, so it has to match the order in which spans sit
        // in children.
        int index = AttrBuilder.spanGroupOf(this.owner).children.indexOf(span);
        if (index >= 0) {
            ViewEventBridge eventBridgeCache = owner.eventBridge;
            CharSequence spanRect = eventBridgeCache != null ? eventBridgeCache.getParam("spanRect", String.valueOf(index)) : null;
            // For example, "12 30 40 20" gives Bounds(12.0, 30.0, 40.0, 20.0), with
            // Float.parseFloat applied to each part.
            if (spanRect != null && spanRect.length() > 0) {
                // rect is reported as "x y width height"
                List rectStrs = b.w.e.a(spanRect, new String[]{" "}, false, 0, 6);
                ((PlaceholderSpan) span).setValue(new Bounds(Float.parseFloat((String) rectStrs.get(0)),
                        Float.parseFloat((String) rectStrs.get(1)),
                        Float.parseFloat((String) rectStrs.get(2)),
                        Float.parseFloat((String) rectStrs.get(3))));
            }
        }
        return b.n.a;
    }
}
