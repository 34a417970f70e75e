package app.pager.base;

import b.r.b.a_2;
import b.r.c.e;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the MidasResultStore instance behind MidasResultStore.Companion.getInstance.
 */
public final class MidasResultFactory extends Lambda implements a_2 {
    public static final MidasResultFactory INSTANCE = new MidasResultFactory();

    public MidasResultFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new MidasResultStore((e) null);
    }
}
