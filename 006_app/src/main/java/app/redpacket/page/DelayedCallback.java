/*
 * Wraps a no-argument callback so that invoking c() runs it; receiveMitaTiaBi passes one to
 * LazyKt.delay.
 */
package app.redpacket.page;

import app.core.util.n;

public final class DelayedCallback extends d.r.c.h implements d.r.b.a {
    public final d.r.b.a<n> callback;

    @Override
    public Object c() {
        callback.c();
        return n.a;
    }

    public DelayedCallback(d.r.b.a<n> callback) {
        super(0);
        this.callback = callback;
    }
}
