package app.errors;

import b.p.c.h;

public final class DeferredFailure extends h implements b.p.b.a_2 {
    public final String message;

    @Override
    public Object b() {
        throw new RuntimeException(this.message);
    }

    public DeferredFailure(String message) {
        super(0);
        this.message = message;
    }
}
