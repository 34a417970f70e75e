/*
 * Stores a node's props in insertion order and mirrors each changed value onto the view found
 * through pagerId and nativeRef. applyProp stores a plain value, or binds a reactive block through
 * ReactiveBinder when the value is a b.a_2. putProp skips values equal to the stored one and
 * forwards changes to the host view when one exists.
 */
package app.util;

import app.ui.kit.core.manager.pager.ModuleRegistry;
import app.view.layout.BasePage;
import app.ui.kit.core.page.Pager;
import app.ui.kit.core.reactive.observer.ReactiveBinder;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropsNode
extends PropsBase
implements PagerAware {
    /**
     * Insertion order is kept, so attach pushes props to the host in the order they were first
     * set.
     */
    public final Map<String, Object> props = new LinkedHashMap<>();

    /**
     * While this is empty, findHostNode returns null and puts stay local.
     */
    public String pagerId = "";

    /**
     * Native reference of the view these props belong to.
     */
    public int nativeRef;

    public final Object getProp(String name) {
        Intrinsics.checkParameterIsNotNull(name, "propKey");
        return this.props.get(name);
    }

    @Override
    public String getPagerId() {
        return pagerId;
    }

    public final void applyProp(final String name, Object obj) {
        Intrinsics.checkParameterIsNotNull(name, "receiver$0");
        Intrinsics.checkParameterIsNotNull(obj, "propsValue");
        boolean cond = obj instanceof b.a_2;
        if (cond) {
            ReactiveBinder.bindBlock(this, new InvokeCallback(this, obj, name));
        } else {
            putProp(name, obj);
        }
    }

    /**
     * Returns the view these props are attached to, or null when no pager or view is set.
     */
    public final EventNode<?, ?> findHostNode() {
        // Both a non-empty pager id and a nonzero nativeRef are needed before the page is asked.
        boolean cond1 = pagerId.length() > 0;
        if (cond1) {
            boolean cond2 = nativeRef != 0;
            if (cond2) {
                return ((BasePage) getPager()).getNodeAt(nativeRef);
            }
        }
        return null;
    }

    public void setPagerId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.pagerId = str;
    }

    public final void putProp(final String name, Object obj) {
        Intrinsics.checkParameterIsNotNull(name, "propKey");
        Intrinsics.checkParameterIsNotNull(obj, "propValue");
        // Example: putProp("color", x) called twice with equal values stores and forwards only
        // once. Equality uses equals and also handles a missing entry.
        boolean cond1 = Intrinsics.areEqual(this.props.get(name), obj);
        if (cond1) {
            return;
        }
        this.props.put(name, obj);
        EventNode<?, ?> node = findHostNode();
        if (node != null) {
            // The host receives only values that changed here.
            node.putProp(name, obj);
        }
    }

    public final Pager getPager() {
        return ModuleRegistry.getPagerById(pagerId);
    }
}
