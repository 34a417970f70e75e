package app.pager.base;

import b.r.b.a_2;
import b.r.c.e;
import b.r.c.h;

/**
 * Builds the MidasResultStore instance behind MidasResultStore.Companion.getInstance.
 */
public final class MidasResultFactory extends h implements a_2 {
    public static final MidasResultFactory INSTANCE = new MidasResultFactory();

    public MidasResultFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new MidasResultStore((e) null);
    }
}
