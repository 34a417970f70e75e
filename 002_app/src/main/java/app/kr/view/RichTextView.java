/*
 * Rich-text view whose text layout lives in a native shadow. createShadow builds a RichTextState,
 * setProp sends layout-affecting props to that shadow and marks the flex node dirty, and onAttach
 * installs this view as the flex node's measure delegate. onDetach removes the delegate and the
 * shadow and then nulls richTextState, which turns off later shadow calls.
 */
package app.kr.view;

public class RichTextView extends app.view.base.PagerView<RichTextHostState, LineBreakMarginEvent> implements app.layout.MeasureDelegate {
    public app.kr.richtext.state.RichTextState richTextState;
    public boolean layoutPending;

    @Override // app.view.base.PagerView
    public void setProp(String key, Object value) {
        f.t.c.g_2.d(key, "propKey");
        f.t.c.g_2.d(value, "propValue");
        // Props routed to both paths: "fontSize" goes only to the shadow and marks the node dirty,
        // "opacity" goes only to the view with no relayout, and "width" goes to both.
        if (isViewProp(key)) {
            super.setProp(key, value);
        }
        // props that change the text layout go to the shadow and mark the node dirty
        if ((!f.t.c.g_2.a((Object) key, (Object) "transform") && !f.t.c.g_2.a((Object) key, (Object) "opacity") && !f.t.c.g_2.a((Object) key, (Object) "visibility") && !f.t.c.g_2.a((Object) key, (Object) "backgroundColor"))) {
            app.kr.richtext.state.RichTextState state = this.richTextState;
            if (state != null) {
                f.t.c.g_2.d(key, "key");
                f.t.c.g_2.d(value, "value");
                app.render.ShadowBridge.setShadowProp(state.pagerId, state.viewId, key, value);
                // Clearing layoutCache here drops any stale measured size once the text props
                // change.
                if (!state.cacheValid) {
                    state.cacheValid = true;
                    state.layoutCache = null;
                }
            }
            // The node is marked dirty even when no shadow exists.
            this.flexNode.markDirty();
        }
    }

    @Override // app.view.base.PagerView
    public void updateProp(String key, Object value) {
        f.t.c.g_2.d(key, "propKey");
        f.t.c.g_2.d(value, "propValue");
        // Unlike setProp, updates never reach the shadow or mark the node dirty.
        if (isViewProp(key)) {
            super.updateProp(key, value);
        }
    }

    @Override // app.view.base.PagerView
    public void onAttach() {
        super.onAttach();
        app.layout.FlexNode node = this.flexNode;
        // Assigns the delegate only when it is not already this view.
        if (!f.t.c.g_2.a(node.measureDelegate, this)) {
            node.measureDelegate = this;
        }
    }

    @Override // app.view.base.PagerView
    public String viewName() {
        // The same name is passed to createShadow, so the gradient flag has to be set before the
        // shadow is created.
        return ((RichTextHostState) getAttr()).gradientEnabled ? "KRGradientRichTextView" : "KRRichTextView";
    }

    @Override // app.view.base.PagerView
    public void createShadow() {
        this.richTextState = new app.kr.richtext.state.RichTextState(this.pagerId, this.nativeRef, viewName());
    }

    @Override // app.view.base.PagerView
    public void createRenderView() {
        createRenderViewInternal();
        // The shadow is bound to the new render view only while a layout is pending.
        if (this.layoutPending) {
            app.view.base.RenderViewRef ref = this.renderViewRef;
            if (ref != null) {
                app.render.ShadowBridge.bindShadow(ref.pagerId, ref.viewId);
            }
        }
    }

    @Override // app.view.base.PagerView
    public void onDetach() {
        super.onDetach();
        app.layout.FlexNode node = this.flexNode;
        if (!f.t.c.g_2.a((Object) node.measureDelegate, (Object) null)) {
            node.measureDelegate = null;
        }
        app.kr.richtext.state.RichTextState state = this.richTextState;
        if (state != null) {
            app.render.ShadowBridge.removeShadow(state.pagerId, state.viewId);
        }
        // After this, setProp skips the shadow and LineBreakMarginCheck fires nothing until
        // createShadow runs again.
        this.richTextState = null;
    }

    // text content props are handled by the shadow only
    public final boolean isViewProp(String key) {
        return (f.t.c.g_2.a((Object) key, (Object) "text") || f.t.c.g_2.a((Object) key, (Object) "values") || f.t.c.g_2.a((Object) key, (Object) "color") || f.t.c.g_2.a((Object) key, (Object) "fontSize")) ? false : true;
    }
}
