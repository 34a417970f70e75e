/*
 * A single shared instance whose b() returns a new MidasResultStore; MidasResultStore passes
 * INSTANCE to createLazy as the source of its shared instance.
 */
package app.jalderel.bridge2;

import d.p.b.a;
import d.p.c.h;

public final class MidasResultFactory extends h implements a<Object> {
    public static final MidasResultFactory INSTANCE = new MidasResultFactory();

    public MidasResultFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return new MidasResultStore(null);
    }
}
