package app.observable;

import app.bridge.BridgeHost;
import app.observable.handler.PropertyListener;

/**
 * Routes events of properties made by createCollectionProperty the same way GlobalHandler does.
 */
public final class ScopedHandler implements PropertyListener {
    // Called when the observed property value changes
    @Override
    public void onPropertyChanged(String propertyOwner, String propertyName) {
        DependencyTracker.onPropertyChanged(BridgeHost.Companion.dependencyTracker(), propertyOwner, propertyName);
    }

    // Called when the content of observed property is used
    @Override
    public void onPropertyAccessed(String propertyOwner, String propertyName) {
        DependencyTracker tracker = BridgeHost.Companion.dependencyTracker();
        // Reads count only during a tracking round. buildKey also overwrites lastKey.
        if (tracker.tracking) {
            tracker.accessedKeys.add(tracker.buildKey(propertyOwner, propertyName));
        }
    }
}
