// Stands for the DSL's attr base under a readable name: position, opacity, radius and animations on the DSL stand-in's Attr.
package ui.core;

import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.timer.TimerKt;

public class BaseAttr extends ContainerAttr {
    /** the view this attr belongs to (set by the view that makes it) */
    public DeclarativeBaseView<?, ?> owner;
    float top = Float.NaN;
    float left = Float.NaN;

    public void positionAbsolute() {
        setProp("position", "absolute");
    }

    public void top(float value) {
        top = value;
        absolutePosition(top, Float.isNaN(left) ? 0f : left);
    }

    public void left(float value) {
        left = value;
        absolutePosition(Float.isNaN(top) ? 0f : top, left);
    }

    public void opacity(float value) {
        setProp("opacity", value);
    }

    public void borderRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        setProp("borderRadius", topLeft + "," + topRight + "," + bottomLeft + "," + bottomRight);
    }

    public void margin(float all) {
        margin(all, all);
    }

    /** Re-lays out the page after a frame change. */
    public void applyLayout() {
        if (owner != null && owner.getParent() != null) {
            owner.getPager().layout();
        }
    }

    /** The frame change moves over the animation's time; then the view gets animationCompletion {finished: 1, animationKey: key}. */
    public void animate(Animation animation, Object key) {
        setProp("animation", animation.toString());
        DeclarativeBaseView<?, ?> view = owner;
        if (view == null) {
            return;
        }
        TimerKt.setTimeout((int) (animation.duration * 1000), () -> {
            view.getEvent().fire(ui.core.event.EventName.ANIMATION_COMPLETE.value(),
                    new JSONObject().put("finished", 1).put("animationKey", String.valueOf(key)));
            return kotlin.Unit.INSTANCE;
        });
    }
}
