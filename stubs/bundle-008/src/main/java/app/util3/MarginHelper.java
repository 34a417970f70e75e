// Stands in for the DSL's attr base: setAttribute(key, value) (also putAttr) sets one property; size, margins, position and padding; its page.
package app.util3;

import com.tencent.kuikly.core.base.ContainerAttr;

public class MarginHelper extends ContainerAttr {
    private float left;
    private float top;
    private float positionTop;
    private float positionLeft = Float.NaN;

    public void setAttribute(String key, Object value) {
        setProp(key, value);
    }

    public void putAttr(String key, Object value) {
        setProp(key, value);
    }

    /** The page now running (the one whose views are being set). */
    public com.tencent.kuikly.core.pager.Pager getPager() {
        return com.tencent.kuikly.core.manager.BridgeManager.INSTANCE.getCurrentPager();
    }

    public void setSize(float width, float height) {
        size(width, height);
    }

    public MarginHelper marginTop(float value) {
        top = value;
        margin(left, top);
        return this;
    }

    public MarginHelper marginLeft(float value) {
        left = value;
        margin(left, top);
        return this;
    }

    public MarginHelper marginBottom(float value) {
        setProp("marginBottom", value);
        return this;
    }

    public MarginHelper marginRight(float value) {
        setProp("marginRight", value);
        return this;
    }

    /** Positions the view absolutely; top and left place it (with no left, its right does), bottom and right are sent on. */
    public void absolutePosition() {
        setProp("position", "absolute");
        absolutePosition(positionTop, positionLeft);
    }

    public void top(float value) {
        positionTop = value;
        setProp("top", value);
        absolutePosition(positionTop, positionLeft);
    }

    public void left(float value) {
        positionLeft = value;
        setProp("left", value);
        absolutePosition(positionTop, positionLeft);
    }

    public void bottom(float value) {
        setProp("bottom", value);
    }

    public void right(float value) {
        setProp("right", value);
    }

    public void setPadding(float value) {
        setProp("padding", value);
    }
}
