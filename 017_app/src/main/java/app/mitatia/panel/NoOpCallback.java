/*
 * A callback that only returns m.a; MitaTiaLottery passes INSTANCE to switchTab.
 */
package app.mitatia.panel;

import c.m;
import c.p.c.h;

public final class NoOpCallback extends h implements c.p.b.a {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
    @Override
    public Object b() { return m.a; }
    public NoOpCallback() {
        super(0);
    }
}
