/*
 * Timer helpers keyed by pagerId.d(). setTimeout returns the ref that cancelTimeout needs.
 * BasePager.L passes the delay as closeDelay * 1000 and stores the ref, and BasePager.K cancels
 * with it.
 */
package app.cache;

import app.util2.r;

public final class TimerExtKt {
    static {
        c.s.h[] properties = new c.s.h[1];
        c.p.c.n bridgeModuleProperty = new c.p.c.n(TimerExtKt.class, "bridgeModule",
                "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;",
                1);
        c.p.c.q.a.a(bridgeModuleProperty);
        properties[0] = bridgeModuleProperty;
    }

    public static final void cancelTimeout(r pagerId, String callbackRef) {
        b.b.a.a.e.a.c_3.a(pagerId.d(), callbackRef);
    }

    public static final String setTimeout(r pagerId, int delay, c.p.b.a<c.m> callback) {
        return b.b.a.a.a.i.a(pagerId.d(), delay, callback);
    }
}
