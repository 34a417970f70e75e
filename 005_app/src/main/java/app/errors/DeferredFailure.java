package app.errors;

import kotlin.jvm.internal.Lambda;

public final class DeferredFailure extends Lambda implements b.p.b.a_2 {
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
