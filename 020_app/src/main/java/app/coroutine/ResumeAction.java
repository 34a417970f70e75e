package app.coroutine;

import app.util.UtilsKt;

import b.n;

/**
 * Any Throwable from resuming is reported, not propagated; c() returns n.a in every case.
 */
public final class ResumeAction extends b.r.c.h implements b.r.b.a_2 {
    public final b.q.b_2 continuation;

    public ResumeAction(b.q.b_2 continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public Object c() {
        try {
            b.h.a_2 companion = b.h.c;
            b.q.b_2 continuation = this.continuation;
            n unit = n.a;
            b.h.a(unit);
            continuation.a(unit);
        } catch (Throwable throwable) {
            UtilsKt.reportThrowable(throwable);
        }
        return n.a;
    }
}
