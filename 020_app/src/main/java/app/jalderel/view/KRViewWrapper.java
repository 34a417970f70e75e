/*
 * Pairs KRViewNode views with KRViewAttributes under the fixed view name "KRView". Whether the
 * view renders is left to the inherited isRenderableByDefault check.
 */
package app.jalderel.view;

import app.resource.path.BaseStyle;
import app.util.MarginStyle;
import app.util.NativeViewHandle;

public final class KRViewWrapper extends NativeViewHandle {
    @Override
    public MarginStyle createView() {
        return new KRViewNode();
    }

    @Override
    public BaseStyle createAttributes() {
        return new KRViewAttributes();
    }

    @Override
    public boolean isRenderable() {
        return isRenderableByDefault();
    }

    @Override
    public String getViewName() {
        return "KRView";
    }
}
