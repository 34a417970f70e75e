/*
 * An abstract non-leaf view type that creates base attributes and a new PluginHost, reports the
 * view name "KRView", and can look upward for the nearest ancestor that is not itself of this
 * type. findRootView starts at the parent and keeps stepping to the next parent while the current
 * view is an AlwaysTrue.
 */
package app.errors;

import app.util.BaseViewAttributes;
import app.util.JalderelComponentBase;
import app.util.PointF;
import app.util.ViewAttributes;
import app.view.event.PluginHost;

import b.p.c.g;

public abstract class AlwaysTrue extends PointF {
    @Override
    public ViewAttributes createAttributes() {
        return new BaseViewAttributes();
    }

    @Override
    public PluginHost createPluginHost() {
        return new PluginHost();
    }

    @Override
    public String getViewName() {
        return "KRView";
    }

    @Override
    public boolean isLeafView() {
        return false;
    }

    /**
     * True only for a non-null view that is an instance of AlwaysTrue, so the walk in findRootView
     * stops on null as well.
     */
    public final boolean isView(JalderelComponentBase view) {
        if (view != null) {
            g.d(view, "receiver$0");
            if (view instanceof AlwaysTrue) {
                return true;
            }
        }
        return false;
    }

    public final PointF findRootView() {
        PointF view = getParentView();

        // Walk up past every enclosing AlwaysTrue view.
        while (isView(view)) {
            view = view != null ? view.getParentView() : null;
        }

        // The loop ends on null or on the first other view, and the instanceof test turns null
        // into null.
        return view instanceof PointF ? view : null;
    }
}
