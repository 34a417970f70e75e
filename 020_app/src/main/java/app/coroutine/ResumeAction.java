/*
 * Wraps a continuation as a no-argument function that resumes it with Unit when invoked, so a
 * resume can be handed around as a plain callback.
 */
package app.coroutine;

import app.util.MiscUtilKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Any Throwable from resuming is reported, not propagated; invoke() returns Unit.INSTANCE in every case.
 */
public final class ResumeAction extends Lambda implements Function0 {
    public final Continuation continuation;

    public ResumeAction(Continuation continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public Object invoke() {
        try {
            Continuation continuation = this.continuation;
            kotlin.Unit unit = Unit.INSTANCE;
            // Resuming with Unit gives the suspended caller a normal completion rather than an
            // exception.
            continuation.resumeWith(unit);
        } catch (Throwable throwable) {
            MiscUtilKt.error(throwable);
        }
        return Unit.INSTANCE;
    }
}
