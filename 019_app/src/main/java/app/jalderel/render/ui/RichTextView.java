/*
 * A rich text element that also serves as the measure function for its layout node. The text,
 * values, color and fontSize props are kept out of the base element. Every prop other than four
 * purely visual ones goes to a native text renderer created in onAppear and marks that renderer
 * and the layout node dirty. bindLayout installs the element as the layout node's delegate, and
 * unregister removes it and unbinds the renderer, so props reach the renderer only between
 * onAppear and unregister.
 */
package app.jalderel.render.ui;

import app.jalderel.scroll.state.PagerInfo;
import app.layout2.LayoutNode;
import app.layout2.MeasureFunction;
import app.nativebridge.NativeBridge2;
import app.util3.Element;
import app.util3.Taggable;

public class RichTextView extends Element<ScrollTextBuilder, ScrollEvent> implements MeasureFunction {
    public boolean flushPending;
    public PagerInfo textRenderer;

    @Override
    public String getViewName() {
        // The gradient flag on the attributes selects the gradient native view name, and the same
        // name is passed to the renderer in onAppear.
        return ((ScrollTextBuilder) getAttr()).gradient ? "KRGradientRichTextView" : "KRRichTextView";
    }

    // Text related properties are handled by the shadow and are not forwarded to the base element
    public final boolean shouldForwardProp(String p) {
        return !d.p.c.g.a((Object) p, (Object) "text") && !d.p.c.g.a((Object) p, (Object) "values")
                && !d.p.c.g.a((Object) p, (Object) "color") && !d.p.c.g.a((Object) p, (Object) "fontSize");
    }

    @Override
    public void setProp(String propKey, Object propValue) {
        d.p.c.g.d(propKey, "propKey");
        d.p.c.g.d(propValue, "propValue");
        if (shouldForwardProp(propKey)) {
            super.setProp(propKey, propValue);
        }
        // Purely visual properties do not change the measured text, everything else invalidates the layout
        if (!d.p.c.g.a((Object) propKey, (Object) "transform") && !d.p.c.g.a((Object) propKey, (Object) "opacity")
                && !d.p.c.g.a((Object) propKey, (Object) "visibility")
                && !d.p.c.g.a((Object) propKey, (Object) "backgroundColor")) {
            // The renderer is null before onAppear and after unregister, and in that case only the
            // layout node is marked dirty. For example, setProp("fontSize", 16f) skips the base
            // element, is sent to the renderer and invalidates the layout.
            PagerInfo textRenderer = this.textRenderer;
            if (textRenderer != null) {
                d.p.c.g.d(propKey, "key");
                d.p.c.g.d(propValue, "value");
                d.p.c.g.d(propKey, "key");
                d.p.c.g.d(propValue, "value");
                NativeBridge2.instance.setProperty(textRenderer.pagerId, textRenderer.tag, propKey, propValue);
                // The cached size is cleared only on the change that turns the renderer dirty, so
                // further props do no extra work while it stays dirty.
                if (!textRenderer.dirty) {
                    textRenderer.dirty = true;
                    textRenderer.cachedSize = null;
                }
            }
            this.layoutNode.markDirty();
        }
    }

    @Override
    public void setAttr(String propKey, Object propValue) {
        d.p.c.g.d(propKey, "propKey");
        d.p.c.g.d(propValue, "propValue");
        if (shouldForwardProp(propKey)) {
            super.setAttr(propKey, propValue);
        }
    }

    @Override
    public void bindLayout() {
        super.bindLayout();
        LayoutNode layoutNode = this.layoutNode;
        if (!d.p.c.g.a(layoutNode.delegate, this)) {
            layoutNode.delegate = this;
        }
    }

    @Override
    public void onAppear() {
        this.textRenderer = new PagerInfo(this.context, this.nodeId, getViewName());
    }

    @Override
    public void prepare() {
        attach();
        // Binding happens only when a flush is pending and a native view tag exists.
        if (this.flushPending) {
            Taggable taggable = this.taggable;
            if (taggable != null) {
                NativeBridge2.instance.bind(taggable.pagerId, taggable.tag);
            }
        }
    }

    @Override
    public void unregister() {
        super.unregister();
        LayoutNode layoutNode = this.layoutNode;
        if (!d.p.c.g.a((Object) layoutNode.delegate, (Object) null)) {
            layoutNode.delegate = null;
        }
        PagerInfo textRenderer = this.textRenderer;
        if (textRenderer != null) {
            NativeBridge2.instance.unbind(textRenderer.pagerId, textRenderer.tag);
        }
        // The field is cleared so that later props no longer reach the unbound renderer; a new
        // renderer is made on the next onAppear.
        this.textRenderer = null;
    }

    @Override
    public ScrollTextBuilder createAttr() {
        return new ScrollTextBuilder();
    }

    @Override
    public ScrollEvent createEvent() {
        return new ScrollEvent();
    }
}
