/*
 * Wraps the observation callback so the tracker can store it as an observer: invoking it reruns
 * valueChange with false and returns byOwner, which notifyObservers passes as the owner to
 * observeAccessedKeys.
 */
package app.observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackingCompletion extends Lambda<Object> implements Function0<Object> {
    public final Function1<? super Boolean, Unit> valueChange;
    public final Object byOwner;

    @Override
    public final Object invoke() {
        valueChange.invoke(false);
        return byOwner;
    }

    public TrackingCompletion(Function1<? super Boolean, Unit> valueChange, Object byOwner) {
        super(0);
        this.valueChange = valueChange;
        this.byOwner = byOwner;
    }
}
