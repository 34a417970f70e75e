/*
 * Text span that can also be a SpanGroup child. It keeps its own copy of the text so that isEmpty
 * reflects it, runs an optional clickHandler on click, and builds its map from props.
 */
package app.jalderel.view;

import app.util.UtilsKt;
import app.view.event.ClickParams;
import b.r.c.g;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextClickPager extends TextStyleSpan implements ImageViewWrapper {
    public b.r.b.l<? super ClickParams, b.n> clickHandler;
    public String text = "";

    @Override
    public TextStyleSpan setText(String text) {
        g.d(text, "text");
        // The copy in text feeds isEmpty: empty text makes SpanGroup.addSpan skip this span.
        this.text = text;
        super.setText(text);
        return this;
    }

    @Override
    public boolean isEmpty() {
        return text.length() == 0;
    }

    @Override
    public boolean onClick(ClickParams clickParams) {
        g.d(clickParams, "clickParams");
        b.r.b.l<? super ClickParams, b.n> clickHandler = this.clickHandler;
        if (clickHandler != null) {
            b.n invoke = clickHandler.a((clickParams));
        }
        // Returning true when a handler is set tells ClickableSpan2's interceptor the click was
        // consumed, so its listener does not run.
        return this.clickHandler != null;
    }

    @Override
    public boolean hasClickHandler() {
        return this.clickHandler != null;
    }

    @Override
    public Map<String, Object> toMap() {

        Map props = this.props;

        // Zero, one and more entries each take their own path. Only more than one entry makes a
        // LinkedHashMap copy, which keeps props' iteration order.
        int size = props.size();
        if (size == 0) {
            return b.p.a_2.a();
        }
        if (size != 1) {
            Map<String, Object> linkedHashMap = new LinkedHashMap<>(props);
            return linkedHashMap;
        } else {
            return UtilsKt.firstEntryAsMap(props);
        }
    }

    @Override
    public void empty() {

    }
}
