/*
 * Base node for view elements that are never root. It is named KRView and creates a ContainerSpec
 * as margin helper and a new DefaultAnimator. root() climbs the parent chain past any consecutive
 * ViewBase ancestors.
 */
package app.view;

import app.util3.BaseNode3;
import app.util3.ContainerSpec;
import app.util3.Element;
import app.util3.MarginHelper;
import app.view.asset.DefaultAnimator;

public abstract class ViewBase extends BaseNode3 {
    @Override
    public boolean isRoot() {
        return false;
    }

    @Override
    public MarginHelper createMarginHelper() {
        return new ContainerSpec();
    }

    @Override
    public DefaultAnimator createAnimator() {
        return new DefaultAnimator();
    }

    @Override
    public String getViewName() {
        return "KRView";
    }

    public final boolean isView(Element element) {
        return element != null && element instanceof ViewBase;
    }

    // Walks up the parents to the nearest one that is not itself a ViewBase.
    public final BaseNode3 root() {
        BaseNode3 element = getParent();

        while (this.isView(element)) {
            if (element != null) {
                element = element.getParent();
            } else {
                element = null;
            }
        }

        // The loop ends on null or on the first parent that is not a ViewBase. A parent that is
        // not a ViewBase is returned at once, and null is returned when the chain runs out.
        return !(element instanceof BaseNode3) ? null : element;
    }
}
