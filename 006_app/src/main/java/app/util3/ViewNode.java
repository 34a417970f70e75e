/*
 * Drives a node's native view: attach creates it through a ChildCollector and replays the stored
 * properties, drawSelf sends its absolute frame, and destroyNative or unregister let go of it. The
 * collector field is the attachment state; drawing is skipped while it is null, and attach does
 * nothing once it is set. Property updates run inside updateAnimation, which wraps the caller's
 * initializer with the animation picked from the current animation scope and the page's animation
 * registry. Managers and animation entries are looked up through BridgeHost by pagerId and viewId.
 */
package app.util3;

import app.bridge.BridgeHost;
import app.bridge.NativeBridge2;
import app.layout2.Frame;
import app.layout2.LayoutNode;
import app.node.NodeManager;
import app.node.PageNodeManager;
import app.observable.DependencyTracker;
import app.plugin.events.EventPlugin;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Node backed by a native view through a {@link ChildCollector}.
 * <p>
 * Keeps the native view's frame and properties in sync with the node and
 * applies pending animations while properties are updated.
 *
 * @param <A> The view container type of this node
 * @param <E> The event plugin type of this node
 */
public abstract class ViewNode<A extends CommonUtilsKt, E extends EventPlugin> extends AnimatedNode<A, E> {
    public boolean animated;

    @Override
    public void draw(Frame frame) {
        d.r.c.g.d(frame, "frame");
        drawSelf(frame);
        getEventPlugin().onDrawn(this);
    }

    public void updateAnimation(d.r.b.l<? super A, d.n> init) {
        d.r.c.g.d(init, "init");
        // An empty pager id returns before anything runs, including init.
        if (pagerId.length() == 0) return;
        // The registered function receives a Boolean: true runs init on the container alone, false
        // wraps init with the animation setup and teardown below.
        boolean tracked = DependencyTracker.Companion.trackObservation(ViewNode.this, new d.r.b.l<Boolean, d.n>() {
            @Override
            public d.n a(Boolean bool) {
                A node = getViewContainer();
                boolean anim = bool;
                if (anim) init.a(node);
                else {
                    HashMap<String, AnimationSpec> animations = node.animations;
                    if (animations != null) {
                        // A scope with no key is treated as the empty string, so an animation
                        // stored under "" is used then.
                        String currentToken = BridgeHost.INSTANCE.getAnimationScope().getKey();
                        if (currentToken == null) currentToken = "";
                        AnimationSpec animation = animations.get(currentToken);
                        if (animation != null) {
                            // Setting animating is what makes the teardown after init run.
                            node.animating = true;
                            node.storeProp("animation", animation.toString());
                        }
                    }
                    AnimationRegistry registry = ((PageNodeManager) node.getNodeManager()).animationRegistry;
                    if (registry != null) {
                        int viewId = node.viewId;
                        AnimationTrigger trigger = new AnimationTrigger(node);
                        d.r.c.g.d(trigger, "trigger");
                        String pagerId = registry.getCurrentPagerId();
                        if (pagerId != null) {
                            d.g key = registry.keyFor(pagerId, viewId);
                            AnimationEntry entry = (AnimationEntry) registry.getEntries().get(key);
                            if (entry != null) {
                                // The entry for the current pager and this view is rewound: index
                                // and current are reset and the queue is emptied once it has gone
                                // into history, which drawSelf reads from.
                                entry.index = 0;
                                entry.current = null;
                                // Copy the current list into the history.
                                entry.history = d.p.a.a((Iterable) entry.queue);
                                entry.queue.clear();
                            }
                        }
                        // The trigger is attached to the view's entry and fired at once with the
                        // entry's current animation, if there is one.
                        AnimationEntry entry = registry.getEntry(viewId);
                        if (entry != null) {
                            entry.trigger = trigger;
                            AnimationSpec animation = entry.currentAnimation();
                            if (animation != null) {
                                trigger.a(animation);
                            }
                        }
                    }
                    // init runs while the animation prop is set, so the property changes it makes
                    // happen with that prop in place.
                    init.a(node);
                    if (node.animating) {
                        node.animating = false;
                        LayoutNode layout = node.layout;
                        if (layout != null) {
                            // A dirty layout gets a layout request from the page manager before
                            // the animation prop is cleared.
                            boolean dirty = layout.dirty;
                            if (dirty) {
                                ((PageNodeManager) node.getNodeManager()).requestLayout();
                            }
                        }
                        // Resetting to the empty string ends the animation for later property
                        // changes; storeProp ignores it if the prop already holds "".
                        node.storeProp("animation", "");
                        AnimationRegistry currentRegistry = ((PageNodeManager) node.getNodeManager()).animationRegistry;
                        if (currentRegistry != null) {
                            int viewId = node.viewId;
                            String pagerId = currentRegistry.getCurrentPagerId();
                            if (pagerId != null) {
                                d.g key = currentRegistry.keyFor(pagerId, viewId);
                                currentRegistry.getEntries().get(key);
                            }
                        }
                    }
                }
                return d.n.a;
            }
        });
        // The container is marked untracked when trackObservation returns false.
        getViewContainer().untracked = !tracked;
    }

    public void drawSelf(Frame frame) {
        d.r.c.g.d(frame, "frame");
        // No collector means the view is not attached or was destroyed, so nothing is sent.
        ChildCollector collector = this.collector;
        if (collector == null) return;
        AnimationRegistry registry = ((PageNodeManager) getManager()).animationRegistry;
        AnimationSpec animation = null;
        if (registry != null) {
            AnimationEntry entry = registry.getEntry(viewId);
            if (entry != null) {
                List frames = entry.history;
                // A null current maps to index 0; an index that passes the range check picks that
                // history item, otherwise a fallback taken from the history is used.
                int idx = (entry.current != null ? entry.current : 0);
                animation = (AnimationSpec) ((idx >= 0) && idx <= d.p.a.b(frames) ? frames.get(idx) : d.p.a.d(entry.history));
            }
        }
        // The animation prop is set before the frame goes to the native side and reset to "" after
        // it, so it surrounds only this frame update.
        if (animation != null) {
            getViewContainer().storeProp("animation", animation.toString());
        }
        // Calculate absolute position by summing parent offsets
        d.r.c.g.d(frame, "frame");
        // Each non-root ancestor's layout offset is added, while width and height pass through
        // unchanged. E.g. frame (10, 5) under a parent at (20, 30) whose own parent is root gives
        // (30, 35); the root's offset is never added because the loop breaks first.
        ContainerNode<?, ?> ancestor = getParent();
        float x = frame.x;
        float y = frame.y;
        float width = frame.width;
        float height = frame.height;
        while (ancestor != null) {
            boolean isRoot = ancestor.isRoot();
            if (isRoot) break;
            Frame ancestorFrame = ancestor.layoutNode.frame;
            x = x + ancestorFrame.x;
            y = y + ancestorFrame.y;
            ancestor = ancestor.getParent();
        }
        // The collector's pager id and index are this node's pagerId and viewId, as set in attach.
        NativeBridge2.INSTANCE.setFrame(collector.pagerId, collector.pageIndex, x, y, width, height);
        getEventPlugin().onFrameUpdated(this);
        if (animation != null) getViewContainer().storeProp("animation", "");
    }

    @Override
    public NodeManager getManager() {
        // The manager is looked up by pagerId on every call rather than cached.
        return BridgeHost.INSTANCE.getNodeManager(pagerId);
    }

    public final void attach() {
        // Once a collector exists attach returns at once, so repeated calls create only one native
        // view.
        if (collector != null) return;
        // Constructing the collector is what asks the bridge to create the native view.
        collector = new ChildCollector(this.pagerId, viewId, getViewName());
        ViewContainer view = getViewContainer();
        AnimatedNode<?, ?> animatedNode = view.getAnimatedNode();
        if (animatedNode != null) {
            PageNodeManager manager = (PageNodeManager) view.getNodeManager();
            // With wrapBoxShadow on, the wrapper flag is applied when both boxShadow and
            // borderRadius are stored, or when backgroundImage is stored on a node that is not a
            // ContainerNode; since && binds tighter than ||, boxShadow plus borderRadius qualifies
            // even on a container.
            if (manager.config.wrapBoxShadow) {
                boolean hasBoxShadow = view.props.containsKey("boxShadow");
                boolean hasBorderRadius = view.props.containsKey("borderRadius");
                boolean hasBgImage = view.props.containsKey("backgroundImage");
                boolean isNotContainer = !(animatedNode instanceof ContainerNode);
                if (hasBoxShadow && hasBorderRadius || hasBgImage && isNotContainer) {
                    animatedNode.applyProp("wrapperBoxShadowView", (Object) 1);
                }
            }
            // Every stored prop is replayed in insertion order, since props is a LinkedHashMap;
            // null values are skipped.
            for (String key : view.props.keySet()) {
                Object prop = view.props.get(key);
                if (prop != null) {
                    animatedNode.applyProp(key, prop);
                }
            }
        }
        getEventPlugin().onAttached();
        LayoutNode layoutNode = this.layoutNode;
        Frame frame = layoutNode.frame;
        // Apply current frame
        boolean blank = frame.isEmpty();
        if (!blank) {
            Frame frame2 = layoutNode.frame;
            drawSelf(frame2);
        }
        // Actions queued before attachment run in queue order, then the list is cleared so none
        // runs twice.
        if (!getPendingActions().isEmpty()) {
            Iterator<d.r.b.a<d.n>> it = getPendingActions().iterator();
            while (it.hasNext()) {
                it.next().c();
            }
            getPendingActions().clear();
        }
    }

    public void prepare() {
        // Preparing only attaches, so it shares attach's guard against repeat calls.
        attach();
    }

    public void register() {
        // The cast assumes the manager for this pager is a PageNodeManager; this node is then
        // registered under viewId.
        NodeManager manager = getManager();
        ((PageNodeManager) manager).registerNode(viewId, this);
    }

    public void unregister() {
        // The collector is dropped last without calling releaseView; destroyNative is the method
        // that releases the native view.
        NodeManager manager = getManager();
        ((PageNodeManager) manager).animatedNodes.remove(Integer.valueOf(viewId));
        DependencyTracker.Companion.stopTracking(this);
        getViewContainer().releaseObservers();
        getEventPlugin().onUnregistered();
        layoutNode.onFrameChanged = null;
        collector = null;
    }

    public final ContainerNode<?, ?> getParent() {
        NodeManager manager = getManager();
        // A missing parent, or one that is not a ContainerNode, yields null, which ends the offset
        // loop in drawSelf.
        AnimatedNode<?, ?> parent = ((PageNodeManager) manager).getNode(parentId);
        return (parent instanceof ContainerNode) ? (ContainerNode<?, ?>) parent : null;
    }

    public void destroyNative() {
        ChildCollector collector = this.collector;
        if (collector != null) {
            // Nulling the collector afterwards makes drawSelf skip and lets a later attach create
            // a fresh native view.
            NativeBridge2.INSTANCE.releaseView(collector.pagerId, collector.pageIndex);
        }
        this.collector = null;
        getEventPlugin().onDestroyed();
    }

    /**
     * Empty hook; does nothing here.
     */
    public void onShow() {
    }

    public boolean isRoot() {
        // Returns true here; drawSelf stops summing offsets at the first ancestor whose isRoot is
        // true.
        return true;
    }

    /**
     * Empty hook; does nothing here.
     */
    public void onHide() {
    }
}
