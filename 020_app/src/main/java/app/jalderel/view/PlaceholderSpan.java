/*
 * Span that reserves space of placeholderSize: toMap sends its width, height and a single-space
 * text, and it never handles clicks. setValue records the Bounds reported for it and calls
 * onValueChanged.
 */
package app.jalderel.view;

import app.layout.node.Bounds;
import app.util.PagerHandle;
import app.view.event.ClickParams;
import b.r.c.g;

import java.util.HashMap;
import java.util.Map;

public class PlaceholderSpan implements ImageViewWrapper {
    public PagerHandle placeholderSize = new PagerHandle(0.0f, 0.0f);
    public b.r.b.l<? super Bounds, b.n> onValueChanged;

    public Bounds bounds = Bounds.companion.empty();

    public final void setValue(Bounds value) {
        g.d(value, "value");
        // While the stored bounds are empty, every value is accepted and reported. Once they are
        // not, an equal value returns without calling onValueChanged.
        if (!bounds.isEmpty() && value.equals(bounds)) {
            return;
        }
        bounds = value;
        b.r.b.l<? super Bounds, b.n> func = onValueChanged;
        if (func != null) {
            b.n invoke = func.a((value));
        }
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("placeholderWidth", this.placeholderSize.width);
        map.put("placeholderHeight", this.placeholderSize.height);
        map.put("text", " ");
        return map;
    }

    @Override
    public boolean isEmpty() {
        // Both sizes at zero count as empty, and SpanGroup.addSpan skips empty spans, so a
        // placeholder needs a width or a height to be added.
        return this.placeholderSize.width == 0.0f && this.placeholderSize.height == 0.0f;
    }

    @Override
    public boolean onClick(ClickParams clickParams) {
        g.d(clickParams, "clickParams");
        return false;
    }

    @Override
    public boolean hasClickHandler() {
        return false;
    }

    @Override
    public void empty() {
    }
}
