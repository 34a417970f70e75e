/*
 * Supplies ImageViewWrapper nodes with ImageSpan2 attributes, and picks the native view name from
 * the node's stretch flag and the page's priority.
 */
package app.jalderel.view;

import app.resource.path.BaseStyle;
import app.util.JalderelComponentBase;
import app.util.MarginStyle;
import app.view.layout.BasePage;

public final class ImageViewFactory extends JalderelComponentBase {
    @Override
    public MarginStyle createView() {
        return new ImageViewWrapper();
    }

    @Override
    public BaseStyle createAttributes() {
        return new ImageSpan2();
    }

    @Override
    public String getViewName() {
        // Only a stretched node on a page with priority 1 or more gets "KRWrapperImageView"; any
        // other case falls back to "KRImageView".
        return (!((ImageViewWrapper) getNode()).stretch || ((BasePage) getPage()).pageConfig.priority < 1) ? "KRImageView" : "KRWrapperImageView";
    }
}
