/*
 * Rich text element that measures itself through its layout node and pushes text properties to the
 * render bridge. willInit opens a PagerHandle under the current view name, attachToFrame makes
 * this the layout node's delegate, setProp splits keys between the parent and the bridge, and
 * unregister drops the delegate and detaches the handle. Text keys never reach the parent, because
 * isStyleProp filters them in both setProp and setAttribute.
 */
package app.jalderel.render.ui;

import app.pager.view5.PagerHandle;
import app.layout2.LayoutNode;
import app.layout2.MeasureFunction;
import app.render.RenderBridge;
import app.util3.Element;
import app.util3.Taggable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class RichTextView2 extends Element<RichTextView, RichTextState> implements MeasureFunction {
    /**
     * When true, prepare also attaches the pager of the current taggable.
     */
    public boolean pendingRefresh;
    public PagerHandle pagerHandle;

    @Override
    public String getViewName() {
        return getView().isGradient ? "KRGradientRichTextView" : "KRRichTextView";
    }

    @Override
    public void willInit() {
        // The view name is read once here, so a later change to isGradient does not rename the
        // handle.
        this.pagerHandle = new PagerHandle(this.pagerId, this.pageIndex, getViewName());
    }

    @Override
    public void prepare() {
        attach();
        if (this.pendingRefresh) {
            Taggable taggable = this.taggable;
            if (taggable != null) {
                RenderBridge.attachPager(taggable.pagerId, taggable.index);
            }
        }
    }

    @Override
    public void unregister() {
        super.unregister();
        if (!Intrinsics.areEqual(this.layoutNode.delegate, (Object) null)) {
            this.layoutNode.delegate = null;
        }
        PagerHandle pagerHandle2 = this.pagerHandle;
        if (pagerHandle2 != null) {
            RenderBridge.detachPager(pagerHandle2.pagerId, pagerHandle2.index);
        }
        // Cleared so setProp stops sending updates after unregister.
        this.pagerHandle = null;
    }

    @Override
    @NotNull
    public RichTextView createAttr() {
        return new RichTextView();
    }

    @Override
    @NotNull
    public RichTextState createEvent() {
        return new RichTextState();
    }

    @Override
    public void attachToFrame() {
        super.attachToFrame();
        LayoutNode $this$overrideAs$iv = this.layoutNode;
        if (!Intrinsics.areEqual((Object) $this$overrideAs$iv.delegate, (Object) this)) {
            $this$overrideAs$iv.delegate = this;
        }
    }

    public final boolean isStyleProp(String str) {
        // True for every key except text, values, color and fontSize; for example fontSize gives
        // false and width gives true.
        return (Intrinsics.areEqual((Object) str, (Object) "text") || Intrinsics.areEqual((Object) str, (Object) "values") || Intrinsics.areEqual((Object) str, (Object) "color") || Intrinsics.areEqual((Object) str, (Object) "fontSize")) ? false : true;
    }

    @Override
    public void setProp(@NotNull String propKey, @NotNull Object propValue) {
        Intrinsics.checkParameterIsNotNull(propKey, "propKey");
        Intrinsics.checkParameterIsNotNull(propValue, "propValue");
        if (isStyleProp(propKey)) {
            super.setProp(propKey, propValue);
        }
        // Keys other than transform, opacity, visibility and backgroundColor go to the bridge and
        // dirty the layout. Traced: text skips the parent but reaches the bridge, opacity reaches
        // only the parent, and width reaches both.
        if (!Intrinsics.areEqual((Object) propKey, (Object) "transform") && !Intrinsics.areEqual((Object) propKey, (Object) "opacity") && !Intrinsics.areEqual((Object) propKey, (Object) "visibility") && !Intrinsics.areEqual((Object) propKey, (Object) "backgroundColor")) {
            PagerHandle $this$updateProp$iv = this.pagerHandle;
            if ($this$updateProp$iv != null) {
                Intrinsics.checkParameterIsNotNull(propKey, "key");
                Intrinsics.checkParameterIsNotNull(propValue, "value");
                PagerHandle $this$updateProp_u24default$iv = $this$updateProp$iv;
                Intrinsics.checkParameterIsNotNull(propKey, "key");
                Intrinsics.checkParameterIsNotNull(propValue, "value");
                RenderBridge.updateProp($this$updateProp_u24default$iv.pagerId, $this$updateProp_u24default$iv.index, propKey, propValue);
                PagerHandle pagerHandle2 = $this$updateProp_u24default$iv;
                // The first update marks the handle registered and clears its page context.
                if (!pagerHandle2.registered) {
                    pagerHandle2.registered = true;
                    pagerHandle2.pageContext = null;
                }
            }
            // Marks the node for re-measure even when no handle exists.
            this.layoutNode.markDirty();
        }
    }

    @Override
    public void setAttribute(@NotNull String propKey, @NotNull Object propValue) {
        Intrinsics.checkParameterIsNotNull(propKey, "propKey");
        Intrinsics.checkParameterIsNotNull(propValue, "propValue");
        if (isStyleProp(propKey)) {
            super.setAttribute(propKey, propValue);
        }
    }
}
