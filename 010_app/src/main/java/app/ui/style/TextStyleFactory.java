/*
 * Factory whose f returns a new BoldTextStyle on each call, while g defers to the base e0
 * behaviour.
 */
package app.ui.style;

import g.b.a.a.n.b0;
import g.b.a.a.n.c0;
import g.b.a.a.n.e0;

public final class TextStyleFactory extends e0 {
    @Override // g.b.a.a.n.e0
    public b0 f() {
        return new BoldTextStyle();
    }

    @Override // g.b.a.a.n.e0
    public c0 g() {
        return super.g();
    }
}
