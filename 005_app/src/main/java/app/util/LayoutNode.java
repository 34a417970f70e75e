/*
 * Base for nodes that own a native view. attach creates the view through PagerHandle and pushes
 * props, drawFrame turns a layout frame into an absolute position and sends it to NativeBridge,
 * and detach and release undo this. layout runs the caller's init block through ReactiveBinder,
 * wrapped in animation setup when the block is called with false. Expected order: attachToPager
 * registers the node with the page, attach creates the view, and frames are drawn afterwards;
 * drawFrame does nothing while pagerHandle is null.
 */
package app.util;

import app.ui.kit.core.layout.FlexNode;
import app.ui.kit.core.layout.LayoutFrame;
import app.ui.kit.core.manager.natives.NativeBridge;
import app.ui.kit.core.manager.pager.ModuleRegistry;
import app.view.layout.BasePage;
import app.ui.kit.core.page.Pager;
import app.ui.kit.core.reactive.observer.ReactiveBinder;
import app.layout.node.plugin.PluginEventNode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LayoutNode<A extends BaseBridge, E extends PluginEventNode>
extends EventNode<A, E> {

    /**
     * Does nothing while pagerId is empty. Otherwise it binds the block through
     * ReactiveBinder.bindBlock and sets visible to the negation of that call's result.
     */
    public void layout(final Function1<? super A, Unit> init) {
        Intrinsics.checkParameterIsNotNull(init, "init");
        if ((pagerId.length() == 0 ? 1 : 0) != 0) {
            return;
        }
        final class AnimationUpdater extends Lambda implements Function1<Boolean, Unit> {
            @Override
            public Unit invoke(Boolean bool) {
                A attr = getNode();
                // True runs init directly; false runs it inside the animation steps below.
                if (bool) {
                    init.invoke(attr);
                } else {
                    HashMap<String, Animation> hashMap = attr.animations;
                    if (hashMap != null) {
                        // Animations are looked up by the name of the current module.
                        String id = ModuleRegistry.getCurrent().getName();
                        if (id == null) {
                            id = "";
                        }
                        Animation animation = hashMap.get(id);
                        if (animation != null) {
                            // The animating flag tells the cleanup after init to flush and clear
                            // the animation prop.
                            attr.animating = true;
                            attr.putProp("animation", animation.toString());
                        }
                    }
                    AnimationTracker tracker = ((BasePage) attr.getPager()).tracker;
                    if (tracker != null) {
                        int ref = attr.nativeRef;
                        AnimationTrigger trigger = new AnimationTrigger(attr);
                        Intrinsics.checkParameterIsNotNull(trigger, "trigger");
                        String name = tracker.getName();
                        if (name != null) {
                            b.g key = tracker.findKey(name, ref);
                            AnimationState state = (AnimationState) tracker.getStates().get(key);
                            // Restarts the named state: index goes back to 0, currentIndex is
                            // cleared, frames is set from items, and items is emptied.
                            if (state != null) {
                                state.index = 0;
                                state.currentIndex = null;
                                state.frames = b.p.a_2.a((Iterable) state.items);
                                state.items.clear();
                            }
                        }
                        AnimationState state2 = tracker.getState(ref);
                        if (state2 != null) {
                            List frames = state2.frames;
                            int index = state2.index;
                            // Uses frames[index] when index passes the range check; otherwise it
                            // uses b.p.a_2.c on the frame list.
                            Animation animation2 = (Animation) (index >= 0 && index <= b.p.a_2.a(frames) ? frames.get(index) : (Animation) b.p.a_2.c(state2.frames));
                            if (animation2 != null) {
                                trigger.apply(animation2);
                            }
                        }
                    }
                    // init runs between setting and clearing the animation prop, so the prop
                    // changes it makes are pushed while the animation is set.
                    init.invoke(attr);
                    if (attr.animating) {
                        attr.animating = false;
                        FlexNode layoutNode = attr.layoutNode;
                        // Flushes only when the flex node is dirty, so layout changes from init
                        // are applied before the animation prop is cleared.
                        if (layoutNode != null && layoutNode.dirty) {
                            ((BasePage) attr.getPager()).flush();
                        }
                        attr.putProp("animation", "");
                        AnimationTracker tracker2 = ((BasePage) attr.getPager()).tracker;
                        if (tracker2 != null) {
                            int ref2 = attr.nativeRef;
                            String tag = tracker2.getName();
                            if (tag != null) {
                                b.g key = tracker2.findKey(tag, ref2);
                                AnimationState state3 = (AnimationState) tracker2.getStates().get(key);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            AnimationUpdater() {
                super(1);
            }
        }
        boolean bound = ReactiveBinder.bindBlock(this, new AnimationUpdater());
        getNode().visible = !bound;
    }

    /**
     * Picks the tracker frame at currentIndex (0 when null) and sets it as the animation prop only
     * around the native setFrame call.
     */
    public void drawFrame(LayoutFrame frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        PagerHandle handle = this.pagerHandle;
        // With no native view (before attach, or after detach or release), nothing is drawn.
        if (handle == null) {
            return;
        }
        AnimationTracker tracker = ((BasePage) getPager()).tracker;
        Animation animation = null;
        if (tracker != null) {
            AnimationState state = tracker.getState(this.nativeRef);
            if (state != null) {
                List list = state.frames;
                Integer num = state.currentIndex;
                int index = num == null ? 0 : num;
                animation = (Animation) (index >= 0 && index <= b.p.a_2.a(list) ? list.get(index) : (Animation) b.p.a_2.c(state.frames));
            }
        }
        if (animation != null) {
            getNode().putProp("animation", animation.toString());
        }
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        ContainerNode<?, ?> parent = getParentContainer();
        // Example: left 10 inside a non-leaf parent at left 20, which sits in a non-leaf at left
        // 5, gives 35. Width and height pass through unchanged. The walk stops at the first leaf
        // ancestor or at the top.
        float left = frame.left;
        float top = frame.top;
        float width = frame.width;
        float height = frame.height;
        // Add up the offsets of all non-leaf parents to get the absolute position
        while (parent != null && !parent.isLeaf()) {
            LayoutFrame cachedMeasure = parent.layoutNode.cachedMeasure;
            left += cachedMeasure.left;
            top += cachedMeasure.top;
            parent = parent.getParentContainer();
        }
        NativeBridge.setFrame(handle.pagerId, handle.nodeId, left, top, width, height);
        // onFrameApplied fires after the native frame is set and before the animation prop is
        // cleared.
        getRenderer().onFrameApplied(this);
        if (animation != null) {
            getNode().putProp("animation", "");
        }
    }

    /**
     * Returning false makes a node transparent to native placement: containers collect its leaves,
     * and drawFrame adds its cached offset to its descendants.
     */
    public boolean isLeaf() {
        return true;
    }

    @Override
    public Pager getPager() {
        return ModuleRegistry.getPagerById(pagerId);
    }

    /**
     * Does nothing while pagerHandle is set. Creating the PagerHandle creates the native view.
     * Props are then copied to the host node, onViewCreated fires, a non-empty cached measure is
     * drawn, and the pending callbacks run once and are cleared.
     */
    public void attach() {
        if (this.pagerHandle != null) {
            return;
        }
        this.pagerHandle = new PagerHandle(this.pagerId, this.nativeRef, getViewName());
        PropsNode node = getNode();
        EventNode<?, ?> host = node.findHostNode();
        if (host != null) {
            // When the page config is enabled, a node with both boxShadow and borderRadius, or a
            // non-container with backgroundImage, first gets wrapperBoxShadowView set to 1.
            if (((BasePage) node.getPager()).config.enabled && (node.props.containsKey("boxShadow") && node.props.containsKey("borderRadius")
                    || node.props.containsKey("backgroundImage") && !(host instanceof ContainerNode<?, ?>))) {
                host.applyProp("wrapperBoxShadowView", Integer.valueOf(1));
            }
            for (String key : node.props.keySet()) {
                Object obj = node.props.get(key);
                // Null values are skipped.
                if (obj != null) {
                    host.applyProp(key, obj);
                }
            }
        }
        getRenderer().onViewCreated();
        FlexNode layoutNode = this.layoutNode;
        if (!layoutNode.cachedMeasure.isEmpty()) {
            drawFrame(layoutNode.cachedMeasure);
        }
        // Callbacks run in list order and the list is cleared afterwards, so each one runs once
        // per attach.
        if (!getPendingCallbacks().isEmpty()) {
            Iterator<Function0<Unit>> iterator = getPendingCallbacks().iterator();
            while (iterator.hasNext()) {
                iterator.next().invoke();
            }
            getPendingCallbacks().clear();
        }
    }

    /**
     * Registers this node under nativeRef so the page's getNodeAt can find it; addChild calls this
     * before mount.
     */
    public void attachToPager() {
        ((BasePage) getPager()).registerView(this.nativeRef, this);
    }

    /**
     * Reverses attachToPager and attach: the node is removed from the view map, unbound, its props
     * cleared, the renderer notified, the layout listener dropped and the handle cleared. The
     * native view is not destroyed here; release does that.
     */
    public void detach() {
        ((BasePage) getPager()).viewMap.remove(Integer.valueOf(this.nativeRef));
        ReactiveBinder.unbind(this);
        getNode().clear();
        getRenderer().onDetach();
        this.layoutNode.layoutListener = null;
        this.pagerHandle = null;
    }

    /**
     * Looks up parentRef in the page; returns null when the node found is not a ContainerNode.
     */
    public final ContainerNode<?, ?> getParentContainer() {
        EventNode<?, ?> view = ((BasePage) getPager()).getNodeAt(this.parentRef);
        return view instanceof ContainerNode<?, ?> ? (ContainerNode<?, ?>) view : null;
    }

    public void onHide() {
    }

    public void onPostLayout() {
    }

    /**
     * Destroys the native view when a handle exists; either way the handle is cleared and the
     * renderer disposed.
     */
    public void release() {
        PagerHandle handle = this.pagerHandle;
        if (handle != null) {
            NativeBridge.destroyView(handle.pagerId, handle.nodeId);
        }
        this.pagerHandle = null;
        getRenderer().dispose();
    }

    /**
     * Draws first, then reports onFrameSet; ContainerNode also redraws its leaves here.
     */
    @Override
    public void renderFrame(LayoutFrame frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        drawFrame(frame);
        getRenderer().onFrameSet(this);
    }
}
