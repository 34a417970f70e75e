/*
 * Adapter for the scroll plugin event: a JsonObject is converted with
 * ScrollEventData.Companion.fromJson, a ScrollEventData passes through unchanged, and any other
 * payload is dropped without calling the wrapped handler.
 */
package app.scroll;

import app.json2.JsonObject;

public final class ScrollEventHandler extends d.p.c.h implements d.p.b.l {
    public final d.p.b.l handler;

    @Override
    public Object a(Object p1) {
        if (p1 instanceof JsonObject) {
            this.handler.a(ScrollEventData.Companion.fromJson((JsonObject) p1));
        } else if (p1 instanceof ScrollEventData) {
            this.handler.a(p1);
        }
        return d.m.a;
    }

    public ScrollEventHandler(d.p.b.l handler) {
        super(1);
        this.handler = handler;
    }
}
