/*
 * Keeps a view's props in an insertion-ordered map and pushes each changed value to the view found
 * through its manager, by managerName and viewId. getNode returns that view, or null until both
 * are set.
 */
package app.view.base;

import app.engine.PagerEngine;
import app.manager.PagerViewManager;
import app.manager.ViewManager;
import app.reactive.ObserverRegistry;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewProps extends ViewElement implements Tagged {

    public final Map<String, Object> props = new LinkedHashMap<>();
    public int viewId;

    public String managerName = "";

    public final Object getProp(String propKey) {
        return this.props.get(propKey);
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public final void setProp(String key, Object propsValue) {
        // A value of type f.a is not stored directly; a PendingPropUpdate is registered with
        // ObserverRegistry for this key instead.
        if (propsValue instanceof f.a) {
            ObserverRegistry.INSTANCE.observe(this, new PendingPropUpdate(this, propsValue, key));
        } else {
            putProp(key, propsValue);
        }
    }

    @Override
    public String getTag() {
        return this.managerName;
    }

    public final ViewManager getManager() {
        return PagerEngine.INSTANCE.getViewManager(this.managerName);
    }

    public final GiftModel<?, ?> getNode() {
        // A missing manager name or a viewId of 0 means no view is bound yet. Props are then only
        // stored, and attachView replays them later.
        if (this.managerName.length() <= 0 || this.viewId == 0) {
            return null;
        }
        return ((PagerViewManager) getManager()).findView(this.viewId);
    }

    public final void putProp(String propKey, Object propValue) {
        // An equal value is skipped, so repeated writes send no duplicate updateProp. A changed
        // value is stored even when no view is found.
        if (Intrinsics.areEqual(this.props.get(propKey), propValue)) {
            return;
        }
        this.props.put(propKey, propValue);
        GiftModel<?, ?> node = getNode();
        if (node != null) {
            node.updateProp(propKey, propValue);
        }
    }
}
