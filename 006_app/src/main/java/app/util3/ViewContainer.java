package app.util3;

import app.bridge.BridgeHost;
import app.node.NodeManager;
import app.node.PageNodeManager;
import app.observable.DependencyTracker;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base class for all view containers in the component system.
 * <p>
 * Stores the properties of a view and forwards changes to the
 * {@link AnimatedNode} registered under this container's view id.
 */
public abstract class ViewContainer extends ColorValue implements Taggable {

    /**
     * Retrieves a previously stored property value by key.
     *
     * @param propKey The property key to retrieve
     * @return The property value, or null if not found
     */
    public final Object getProp(String propKey) {
        d.r.c.g.d(propKey, "propKey");
        return props.get(propKey);
    }

    /**
     * Sets the pager id for this container.
     */
    public void setPagerId(String pagerId) {
        d.r.c.g.d(pagerId, "<set-?>");
        this.pagerId = pagerId;
    }

    /**
     * Sets a property value.
     * <p>
     * Observable values are handed to the dependency tracker together with a
     * {@link ObservedPropUpdater}; other values are stored directly.
     *
     * @param key   The property key
     * @param value The property value or observable to evaluate
     */
    public final void setProp(String key, Object value) {
        d.r.c.g.d(key, "receiver$0");
        d.r.c.g.d(value, "propsValue");
        // Observable values are not stored here; storing them is left to the ObservedPropUpdater
        // handed to the tracker.
        boolean isObservable = value instanceof d.a;
        if (isObservable) {
            DependencyTracker.Companion.trackObservation(this, new ObservedPropUpdater(this, value, key));
        } else {
            storeProp(key, value);
        }
    }

    /**
     * Returns the pager identifier for this container.
     */
    @Override
    public String getPagerId() {
        return pagerId;
    }

    /**
     * Returns the NodeManager for this container's pager.
     */
    public final NodeManager getNodeManager() {
        return BridgeHost.INSTANCE.getNodeManager(pagerId);
    }

    /**
     * Returns null until both a pager id and a non-zero view id are set, so props stored earlier
     * stay only in the map until attach replays them.
     */
    public final AnimatedNode<?, ?> getAnimatedNode() {
        if (pagerId.length() > 0 && viewId != 0) {
            return ((PageNodeManager) getNodeManager()).getNode(viewId);
        }
        return null;
    }

    /**
     * Stores a property value in the internal props map and updates the AnimatedNode.
     * Nothing happens if the stored value is already equal.
     */
    public final void storeProp(String propKey, Object propValue) {
        d.r.c.g.d(propKey, "propKey");
        d.r.c.g.d(propValue, "propValue");
        // Equal values are dropped before they reach the node, so repeated stores trigger
        // onPropChanged only once.
        boolean isEqualValue = (d.r.c.g.a(props.get(propKey), propValue));
        if (isEqualValue) {
            return;
        }
        props.put(propKey, propValue);
        AnimatedNode<?, ?> animatedNode = getAnimatedNode();
        if (animatedNode != null) {
            animatedNode.onPropChanged(propKey, propValue);
        }
    }

    public ViewContainer() {
        super();
        // LinkedHashMap keeps first-insertion order, so attach replays props in the order they
        // were first set.
        Map<String, Object> props = new LinkedHashMap<>();
        this.props = props;
    }

    public final Map<String, Object> props;
    public int viewId;
    /**
     * Stays empty until setPagerId is called, and getAnimatedNode treats the empty id as
     * unattached.
     */
    public String pagerId = "";
}
