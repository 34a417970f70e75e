/*
 * Zero-argument step that delivers a stored response. When dataRef holds a JsonObject, it calls
 * the two-argument callback with successRef's value and that response; when dataRef holds null, it
 * sets retryRef to true instead and calls nothing.
 */
package app.redpacket.page;

import app.json2.JsonObject;
import app.core.util.n;
import d.r.b.p;
import d.r.c.h;
import d.r.c.q;

public final class BackgroundBox extends h implements d.r.b.a {
    public final p callback;
    public final q dataRef;
    public final d.r.c.p retryRef;
    public final NDDispatcher dispatcher;
    public final d.r.c.p successRef;

    @Override
    public Object c() {
        JsonObject response = (JsonObject) this.dataRef.c;
        if (response != null) {
            this.callback.a(this.successRef.c, response);
        } else {
            this.retryRef.c = true;
        }
        return n.a;
    }

    public BackgroundBox(NDDispatcher dispatcher, q dataRef, p callback, d.r.c.p successRef, d.r.c.p retryRef) {
        super(0);
        this.dispatcher = dispatcher;
        this.dataRef = dataRef;
        this.callback = callback;
        this.successRef = successRef;
        this.retryRef = retryRef;
    }
}
