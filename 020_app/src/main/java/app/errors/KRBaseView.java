/*
 * Base for views that report themselves as non-virtual with the name "KRView", each supplying a
 * new PluginHost and DefaultMarginStyle when asked.
 */
package app.errors;

import app.render.ui.core.view.ComponentBase;
import app.render.ui.core.view.DefaultMarginStyle;
import app.util.MarginStyle;
import app.util.PointF;
import app.view.event.PluginHost;

public abstract class KRBaseView extends PointF {
    @Override
    public boolean isVirtualView() {
        return false;
    }

    @Override
    public PluginHost createPluginHost() {
        return new PluginHost();
    }

    @Override
    public MarginStyle createMarginStyle() {
        return new DefaultMarginStyle();
    }

    // Skips ancestors that are KR views and returns the first one that is not
    public final PointF findRootKRView() {
        PointF parent;
        PointF current = getParentView();
        // The walk also stops on a null parent, because isKRView(null) is false. Example: parent
        // is a KRBaseView and grandparent a plain view, so the grandparent is returned.
        while (isKRView(current)) {
            if (current != null) {
                parent = current.getParentView();
            } else {
                parent = null;
            }
            current = parent;
        }
        // Current is already typed PointF, so this check only turns a null end of the walk into a
        // null result.
        if (!(current instanceof PointF)) {
            return null;
        }
        return current;
    }

    public final boolean isKRView(ComponentBase<?, ?> view) {
        if (view != null) {
            if (view instanceof KRBaseView) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getViewName() {
        return "KRView";
    }
}
