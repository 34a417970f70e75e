/*
 * Callback that does nothing; selectLevelWithDefaults uses the shared instance when bit 4 of its
 * mask is set.
 */
package app.redpacket.page;

import app.core.util.n;
import d.r.c.h;

public final class EmptyCallback extends h implements d.r.b.a<n> {

    public EmptyCallback() {
        super(0);
    }

    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public n c() {
        return n.a;
    }
}
