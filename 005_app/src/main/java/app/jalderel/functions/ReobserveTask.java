/*
 * A zero-argument Kotlin function that marks the tracker with its key, notifies the tracker's
 * observers with that key, then empties the combined key and clears the current key.
 */
package app.jalderel.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReobserveTask extends Lambda<Unit> implements Function0<Unit> {
    public final ConstFalseLambdaC tracker;
    public final String key;

    public ReobserveTask(ConstFalseLambdaC tracker, String key) {
        super(0);
        this.tracker = tracker;
        this.key = key;
    }

    @Override
    public Unit invoke() {
        // The key stays set on the tracker for the whole notifyObservers call and is nulled only
        // afterwards.
        tracker.currentKey = key;
        tracker.notifyObservers(key);
        tracker.combinedKey = "";
        tracker.currentKey = null;
        return Unit.INSTANCE;
    }
}
