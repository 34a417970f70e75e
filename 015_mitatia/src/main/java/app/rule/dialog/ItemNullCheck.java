package app.rule.dialog;

import e.a.b.a.a.j0.c;
import kotlin.Unit;
import h.p.b.b;
import h.p.c.h_2;
import kotlin.jvm.internal.Lambda;

/**
 * Per-item setup that only rejects a null item. It changes nothing.
 */
public final class ItemNullCheck extends Lambda implements b {
    public static final ItemNullCheck INSTANCE = new ItemNullCheck();
    public ItemNullCheck() {
        super(1);
    }

    @Override
    public Object a(Object param) {
        c it = (c)param;
        if (it == null) { h_2.a("it");
            throw null;}
        return Unit.INSTANCE;
    }
}
