/*
 * Each time c() runs, hands the argument captured at construction to the owner's setter; the owner
 * and the argument never change after construction.
 */
package app.state;

import f.n;
import f.t.b.a;
import f.t.c.h_2;

public final class ValueNotifier extends h_2 implements a {
    public final Object argument;
    public final ValueOwner owner;

    @Override
    public Object c() {
        this.owner.setter.a(this.argument);
        return n.a;
    }

    public ValueNotifier(ValueOwner valueOwner, Object obj) {
        super(0);
        this.owner = valueOwner;
        this.argument = obj;
    }
}
