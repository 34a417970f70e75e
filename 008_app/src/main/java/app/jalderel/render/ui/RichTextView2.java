/*
 * Rich text element that mirrors its layout-affecting props onto a PagerHandle shadow node through
 * NativeBridge2 and becomes the measure delegate of its layout node. The handle is created in
 * initRenderer, the element takes over the layout delegate in attachToFrame, and unregister clears
 * the delegate and removes the shadow. Keys other than text, values, color and fontSize reach the
 * superclass. Keys other than transform, opacity, visibility and backgroundColor reach the shadow
 * and mark layout dirty.
 */
package app.jalderel.render.ui;

import app.util3.Element;
import app.util3.Taggable;
import app.jalderel.core.render.bridge.NativeBridge2;
import app.jalderel.core.render.layout.LayoutNode;
import app.layout2.MeasureFunction;
import app.pager.view5.PagerHandle;

public class RichTextView2 extends Element<GiftHolder, GiftInfo2> implements MeasureFunction {
    /**
     * When true, prepare asks the bridge to sync the shadow with the render view right after
     * attach.
     */
    public boolean pendingRefresh;
    public PagerHandle richTextNode;

    /**
     * Example: "fontSize" skips the superclass but goes to the shadow and dirties layout;
     * "opacity" goes only to the superclass; "width" goes to both.
     */
    @Override
    public void setProp(String propKey, Object propValue) {
        d.p.c.g.d(propKey, "propKey");
        d.p.c.g.d(propValue, "propValue");
        if (isStyleProp(propKey)) {
            super.setProp(propKey, propValue);
        }
        boolean isInfluenceLayoutProp;
        if (!d.p.c.g.a((Object) propKey, (Object) "transform") && !d.p.c.g.a((Object) propKey, (Object) "opacity") && !d.p.c.g.a((Object) propKey, (Object) "visibility") && !d.p.c.g.a((Object) propKey, (Object) "backgroundColor")) {
            isInfluenceLayoutProp = true;
        } else {
            isInfluenceLayoutProp = false;
        }
        if (isInfluenceLayoutProp) {
            PagerHandle pagerHandle = this.richTextNode;
            if (pagerHandle != null) {
                NativeBridge2.native2.setShadowProp(pagerHandle.pagerId, pagerHandle.index, propKey, propValue);
                // Only the first forwarded prop flips registered and clears pageContext; later
                // calls leave them alone.
                if (!pagerHandle.registered) {
                    pagerHandle.registered = true;
                    pagerHandle.pageContext = null;
                }
            }
            // Layout is marked dirty even when the handle is null, so measurement reruns
            // regardless.
            this.layoutNode.markDirty();
        }
    }

    /**
     * The four text keys are dropped here entirely, with no shadow forwarding as in setProp.
     */
    @Override
    public void setAttribute(String propKey, Object propValue) {
        d.p.c.g.d(propKey, "propKey");
        d.p.c.g.d(propValue, "propValue");
        if (isStyleProp(propKey)) {
            super.setAttribute(propKey, propValue);
        }
    }

    /**
     * Returns false for exactly the four text-related keys and true for every other key.
     */
    public final boolean isStyleProp(String propKey) {
        return (d.p.c.g.a((Object) propKey, (Object) "text") || d.p.c.g.a((Object) propKey, (Object) "values") || d.p.c.g.a((Object) propKey, (Object) "color") || d.p.c.g.a((Object) propKey, (Object) "fontSize")) ? false : true;
    }

    @Override
    public String getViewName() {
        return ((GiftHolder) getState()).isGradient ? "KRGradientRichTextView" : "KRRichTextView";
    }

    @Override
    public void initRenderer() {
        // The view name is read once here, so isGradient must be set before this runs to get the
        // gradient view.
        this.richTextNode = new PagerHandle(pagerId, nativeRef, getViewName());
    }

    @Override
    public void prepare() {
        attach();
        if (pendingRefresh) {
            Taggable taggable = this.renderView;
            if (taggable != null) {
                NativeBridge2.native2.syncShadow(taggable.pagerId, taggable.nativeRef);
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
        PagerHandle pagerHandle = this.richTextNode;
        if (pagerHandle != null) {
            NativeBridge2.native2.removeShadow(pagerHandle.pagerId, pagerHandle.index);
        }
        // With the handle gone, later setProp calls only dirty the layout and no longer reach the
        // shadow.
        this.richTextNode = null;
    }

    @Override
    public void attachToFrame() {
        super.attachToFrame();
        LayoutNode layoutNode = this.layoutNode;
        if (!d.p.c.g.a(layoutNode.delegate, this)) {
            layoutNode.delegate = this;
        }
    }
}
