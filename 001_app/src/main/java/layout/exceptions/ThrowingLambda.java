package layout.exceptions;

import d.s.c.h;

/**
 * Every call to c() throws; it never returns a value.
 */
public final class ThrowingLambda extends h implements d.s.b.a {
    public final String message;

    @Override
    public Object c() {
        // A plain RuntimeException, not LayoutException or ConfigException.
        throw new RuntimeException(this.message);
    }

    public ThrowingLambda(String str) {
        super(0);
        this.message = str;
    }
}
