package app.observable;

import app.bridge.BridgeHost;
import app.observable.holder.ListenerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.ReadWriteProperty;

/**
 * Records which property keys an observer reads while it runs, then re-runs the observer when one
 * of those keys changes. Keys take the form "ownerId_name". Not synchronized.
 */
public final class DependencyTracker {
    public static final Companion Companion = new Companion(null);
    public String currentKey;
    public boolean tracking;
    public final Set<String> accessedKeys = new LinkedHashSet<>();
    public final Set<String> changedKeys = new LinkedHashSet<>(); // keys of properties that have changed

    public final HashMap<String, Set<Function0<Object>>> observersByKey = new HashMap<>(); // mapped from Key -> registeredObservers
    public final HashMap<Integer, Set<Function0<Unit>>> observersByOwner = new HashMap<>(); // mapped from observerFnOwner hash -> registeredObserverRemovers
    public final HashMap<Function0<Object>, Set<String>> keysByObserver = new HashMap<>(); // mapped from observer -> its list of dependencies (keys)
    public final ArrayList<Function0<Unit>> deferredTasks = new ArrayList<>(); // to hold deferred tasks
    public String lastKey = "";

    public static final void setCurrentKey(DependencyTracker tracker, String currentKey) {
        tracker.currentKey = currentKey;
    }

    public final String getCurrentKey() {
        return currentKey;
    }

    /**
     * While tracking, a task waits for flushDeferredTasks. Otherwise it runs at once on the
     * caller's thread.
     */
    public final void runOrDefer(Function0<Unit> task) {
        if (tracking) {
            deferredTasks.add(task);
        } else {
            task.invoke();
        }
    }

    // runs valueChange(true) and observes side effects (accessed keys for observing)
    public final boolean trackObservation(Object byOwner, Function1<? super Boolean, Unit> valueChange) {
        // Must be set before valueChange runs, so that reads land in accessedKeys and change
        // notifications are deferred.
        tracking = true;
        // runs valueChange in a tracking context
        valueChange.invoke(true);

        // after the valueChange() callback is run, all accessed keys are recorded
        boolean observed = observeAccessedKeys(byOwner, new TrackingCompletion(valueChange, byOwner));
        // Notifications raised during valueChange run only after registration.
        flushDeferredTasks();

        // Returns false when valueChange read no observable property; nothing is registered then.
        return observed;
    }

    // runs deferred tasks, obtained from tasks which requested notification while tracking
    // this is needed so that we do not need to deal with ConcurrentModificationException
    public final void flushDeferredTasks() {
        // Cleared first so tasks run untracked, and their changes notify at once instead of
        // queueing again.
        tracking = false;
        if (!deferredTasks.isEmpty()) {
            // A task can start a nested tracking round that adds to this list and clears it, so
            // the loop walks a detached copy.
            List<Function0<Unit>> copyTasks = new ArrayList<>(deferredTasks);

            deferredTasks.clear();
            for (Function0<Unit> task : copyTasks) {
                task.invoke();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final boolean observeAccessedKeys(Object observerFnOwner, Function0<?> observerFn) {
        // Both key sets are emptied on every path, so each round starts from scratch.
        if (accessedKeys.isEmpty()) { // empty set of accessed keys
            changedKeys.clear();
            return false;
        }
        Set<String> toRegisterForObserving = new LinkedHashSet<>(accessedKeys);

        // accessed keys that were affected by side effects, will not be observed
        for (String key : new ArrayList<>(changedKeys)) {
            if (toRegisterForObserving.contains(key)) {
                toRegisterForObserving.remove(key); // remove the affected keys from the set of accessedKeys
            }
        }

        try {
            for (String key : toRegisterForObserving) {
                addObserver(key, observerFnOwner, observerFn); // register observer for all accessed keys
            }
            // Replaces the observer's previous key set. Older keys may still list the observer in
            // observersByKey, but notifyObservers skips it for keys missing from this set.
            keysByObserver.put((Function0<Object>) observerFn, toRegisterForObserving); // all properties required to trigger the observer
        } finally {
            // Runs even if addObserver throws.
            accessedKeys.clear();
            changedKeys.clear();
        }
        return true;
    }

    public final void disposeObservers(Object observerFnOwner) {
        // Runs every remover registered under the owner's hashCode, then forgets them. An owner
        // with nothing registered is ignored.
        Set<Function0<Unit>> removers = observersByOwner.remove(observerFnOwner.hashCode());
        if (removers != null) {
            for (Function0<Unit> remove : removers) {
                remove.invoke();
            }
        }
    }

    // add observer
    @SuppressWarnings("unchecked")
    public final void addObserver(final String key, Object observerFnOwner, final Function0<?> observer) {
        // Observers per key keep insertion order, which is the order they are notified in.
        final Set<Function0<Object>> observers = observersByKey.computeIfAbsent(key, k -> new LinkedHashSet<>());

        // Only the first registration of an observer for a key adds a remover, so repeated rounds
        // do not pile up removers.
        if (observers.add((Function0<Object>) observer)) {
            Function0<Unit> observerRemover = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    observers.remove(observer);

                    // Drops the observer's whole key set, not just this key.
                    keysByObserver.remove(observer);

                    if (observers.isEmpty()) {
                        observersByKey.remove(key);
                    }
                    return Unit.INSTANCE;
                }
            };
            observersByOwner.computeIfAbsent(observerFnOwner.hashCode(), k -> new LinkedHashSet<>()).add(observerRemover);
        }
    }

    /**
     * Inside tracking, the key is marked changed, which excludes it from observation, and
     * notification waits until the observer is registered.
     */
    public static final void onPropertyChanged(DependencyTracker tracker, String propertyOwner, String propertyName) {
        String key = tracker.buildKey(propertyOwner, propertyName);
        if (tracker.tracking) {
            tracker.changedKeys.add(key);
            tracker.runOrDefer(new DeferredNotification(tracker, key));
        } else {
            // value change when not part of tracking is treated as normal
            tracker.currentKey = key;
            // currentKey names the key being notified only while its observers run.
            tracker.notifyObservers(key);
            tracker.lastKey = "";
            tracker.currentKey = null;
        }
    }

    // notify the observers that depend on the given key
    public final void notifyObservers(String key) {
        // A key without observers is ignored.
        Set<Function0<Object>> observers = observersByKey.get(key);
        if (observers != null) {
            // iterate over a copy, observers may be removed while notifying
            for (Function0<Object> observer : new ArrayList<>(observers)) {
                // skip observers that were removed in the meantime
                if (observers.contains(observer)) {
                    Set<String> keyListForObserver = keysByObserver.get(observer);
                    if (keyListForObserver != null && keyListForObserver.contains(key)) {
                        // it contains current key, dependency resolved

                        // Starts a tracking context before observer.invoke(), to avoid concurrency modification later
                        tracking = true;

                        // tracking starts from scratch, the keys tracked for this observer are replaced
                        observeAccessedKeys(observer.invoke(), observer);
                        flushDeferredTasks();
                    }
                }
            }
        }
    }

    // key of type ownerInstanceId_PropertyName
    public final String buildKey(String ownerInstanceId, String propertyName) {
        // Also kept in lastKey, which the notifying paths reset to "" afterwards.
        lastKey = ownerInstanceId + "_" + propertyName;
        return lastKey;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final boolean observe(Object observer, Function1<? super Boolean, Unit> valueChange) {
            // All static entry points use the tracker supplied by BridgeHost.
            return BridgeHost.Companion.dependencyTracker().trackObservation(observer, valueChange);
        }

        public final void dispose(Object observerFnOwner) {
            BridgeHost.Companion.dependencyTracker().disposeObservers(observerFnOwner);
        }

        public final void remove(Object observer) {
            BridgeHost.Companion.dependencyTracker().disposeObservers(observer);
        }

        public final void runOrDefer(Function0<Unit> task) {
            BridgeHost.Companion.dependencyTracker().runOrDefer(task);
        }

        public final <T> ReadWriteProperty<Object, T> createProperty(T value) {
            // Every property gets its own GlobalHandler; the handler keeps no state.
            return new ObservableProperty<>(value, new GlobalHandler());
        }

        public final <T> ReadWriteProperty<Object, ListenerHolder<T>> createCollectionProperty() {
            return new LinkedProperty<>(new ListenerHolder<T>(null, null, null, 7), new ScopedHandler());
        }
    }
}
