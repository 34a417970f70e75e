/*
 * Provides two shared one-argument callbacks, each casting its input to g, passing a fixed value
 * to its b method and returning m.a; the index field picks the value.
 */
package unnamed;

import d.b.a.a.a.o;
import d.b.a.a.m.g;
import d.b.c.a.d.a.b.l;

import e.m;
import e.p.c.h;
import e.p.c.i;

public final class ConfigBlock extends i implements e.p.b.b
{
    /**
     * Other index values can be constructed, but every call on them fails.
     */
    public static final ConfigBlock DEFAULT = new ConfigBlock(0);
    public static final ConfigBlock ALTERNATE = new ConfigBlock(1);

    // Chooses which value is passed to the target: 0 uses l.b, 1 uses o.b
    public final int caseIndex;

    public ConfigBlock(int index)
    {
        super(1);
        this.caseIndex = index;
    }


    @Override public final Object a(Object input)
    {
        switch (caseIndex){
            case 0: {
                o target = (g) input;
                // A null input calls h.a with an empty string and then throws.
                if (target == null) {
                    h.a("");
                    throw null;
                }
                target.b(l.b);

                return m.a;
            }
            case 1: {
                o target = (g) input;
                if (target == null) {
                    h.a("");
                    throw null;
                }
                target.b(d.b.c.a.d.a.b.o.b);

                return m.a;
            }
        }
        // Reached for any index besides 0 or 1; throwing null raises a NullPointerException.
        throw null;
    }
}
