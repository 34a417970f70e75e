/*
 * Replays a change notification for one key after tracking ends: onPropertyChanged queues it
 * through runOrDefer, and flushDeferredTasks runs it once the tracking flag is cleared.
 */
package app.observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// notifies the observers of a key later, to avoid concurrent modification while tracking
public final class DeferredNotification extends Lambda<Unit> implements Function0<Unit> {
    public final DependencyTracker tracker;
    public final String key;

    @Override
    public Unit invoke() {
        // Same steps as the non-tracking branch of onPropertyChanged: currentKey is set only while
        // observers run, then lastKey and currentKey are reset.
        DependencyTracker.setCurrentKey(tracker, key);
        tracker.notifyObservers(key);
        tracker.lastKey = "";
        DependencyTracker.setCurrentKey(tracker, null);
        return Unit.INSTANCE;
    }

    public DeferredNotification(DependencyTracker tracker, String key) {
        super(0);
        this.tracker = tracker;
        this.key = key;
    }
}
