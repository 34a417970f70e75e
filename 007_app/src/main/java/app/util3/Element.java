/*
 * Binds an element's node properties to a native render view (Taggable) through the manager that
 * the pager id looks up. attach creates the Taggable once, applies props to the style view,
 * initializes the plugin node, draws if the layout frame is not empty, then runs and clears any
 * pending actions. drawSelf renders a box offset by the frames of non-root ancestors, and while it
 * draws it sets the "animation" property from the page events' entries. updateAnimation runs an
 * init callback under dependency tracking and stages animation values around it. getParent
 * resolves parentId through the manager on every call.
 */
package app.util3;

import app.bridge.NodeBridge;
import app.bridge.RenderBridge;
import app.layout2.Frame;
import app.layout2.LayoutNode;
import app.manager.NodeManager;
import app.manager.PageNodeManager;
import app.observable.DependencyTracker;
import app.view.event3.PluginPageNode;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class Element<A extends MarginHelper, E extends PluginPageNode> extends AnimatedNode<A, E> {
    public boolean needsLayout;

    /**
     * Does nothing when the pager id is empty. The callback's argument selects the path: true runs
     * init alone; false first stages an animation value, then runs init, then flushes and clears
     * it.
     */
    public void updateAnimation(final Function1<? super A, Unit> init) {
        if (pagerId.length() == 0) {
            return;
        }
        final class InitCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object arg) {
                boolean isDone = (Boolean) arg;
                A node = Element.this.getNode();
                if (isDone) {
                    init.invoke(node);
                } else {
                    HashMap<String, Animation> animations = node.animations;
                    if (animations != null) {
                        String currentKey = NodeBridge.companion.getContext().getKey();
                        // A null context key is looked up as "".
                        Animation animNode = animations.get(currentKey == null ? "" : currentKey);
                        if (animNode != null) {
                            node.animationPending = true;
                            node.setPropertyValue("animation", animNode.toString());
                        }
                    }

                    PagerEvents events = ((PageNodeManager) node.getPageManager()).events;
                    if (events != null) {
                        int pageIndex = node.pageIndex;
                        String activeKey = events.getActiveKey();
                        if (activeKey != null) {
                            d.g key = events.entryKey(activeKey, pageIndex);
                            ItemsData pendingEntry = (ItemsData) events.getEntries().get(key);
                            // Rewinds the active key's entry: its queued animations become its
                            // items from index 0, and the queue is emptied.
                            if (pendingEntry != null) {
                                // restart from the queued animations
                                pendingEntry.index = 0;
                                pendingEntry.renderIndex = null;
                                pendingEntry.items = d.o.a.a((Iterable) pendingEntry.queued);
                                pendingEntry.queued.clear();
                            }
                        }
                        ItemsData entry = events.findEntry(pageIndex);
                        if (entry != null) {
                            List items = entry.items;
                            int index = entry.index;
                            // An index between 0 and d.o.a.b(items) picks that item; any other
                            // index falls back to d.o.a.d on the items.
                            Animation animNode2 = (Animation) (index >= 0 && index <= d.o.a.b(items) ? items.get(index) : d.o.a.d(entry.items));
                            if (animNode2 != null) {
                                node.animationPending = true;
                                node.setPropertyValue("animation", animNode2.toString());
                            }
                        }
                    }

                    init.invoke(node);
                    // The update runs while "animation" is still set, and only when the layout is
                    // dirty. The property is then reset to "".
                    if (node.animationPending) {
                        node.animationPending = false;
                        LayoutNode layoutNode2 = node.layoutNode;
                        if (layoutNode2 != null && layoutNode2.dirty) {
                            ((PageNodeManager) node.getPageManager()).runUpdate();
                        }
                        node.setPropertyValue("animation", "");

                        PagerEvents events2 = ((PageNodeManager) node.getPageManager()).events;
                        if (events2 != null) {
                            int pageIndex2 = node.pageIndex;
                            String activeKey2 = events2.getActiveKey();
                            if (activeKey2 != null) {
                                d.g key2 = events2.entryKey(activeKey2, pageIndex2);
                                ItemsData entry2 = (ItemsData) events2.getEntries().get(key2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            InitCallback() {
                super(1);
            }
        }

        // needsLayoutFlag becomes the inverse of what trackObservation returns.
        boolean tracked = DependencyTracker.companion.trackObservation(this, new InitCallback());
        getNode().needsLayoutFlag = !tracked;
    }

    @Override
    public void draw(final Frame frame) {
        // The plugin node is notified after the element draws itself.
        drawSelf(frame);
        getPluginNode().onDrawn(this);
    }

    public void drawSelf(Frame frame) {
        Taggable taggable = this.taggable;
        if (taggable == null) {
            return;
        }

        Animation backupNode = null;
        PagerEvents events = ((PageNodeManager) getManager()).events;
        if (events != null) {
            ItemsData itemsData = events.findEntry(nodeId);
            if (itemsData != null) {
                List items = itemsData.items;
                Integer renderIndex = itemsData.renderIndex;
                // A null renderIndex reads as 0.
                int index = renderIndex != null ? renderIndex : 0;
                backupNode = (Animation) (index >= 0 && index <= d.o.a.b(items) ? items.get(index) : d.o.a.d(itemsData.items));
            }
        }
        if (backupNode != null) {
            getNode().setPropertyValue("animation", backupNode.toString());
        }

        float x = frame.x;
        float y = frame.y;
        float w = frame.width;
        float h = frame.height;
        // offset by the frames of the non-root ancestors
        ContainerNode2 container = getParent();
        while (container != null && !container.isRoot()) {
            Frame containerFrame = container.layoutNode.frame;
            x += containerFrame.x;
            y += containerFrame.y;
            container = container.getParent();
        }

        RenderBridge.instance.renderBox(taggable.tag, taggable.id, x, y, w, h);
        getPluginNode().onRendered(this);

        // "animation" is cleared only if this call set it.
        if (backupNode != null) {
            getNode().setPropertyValue("animation", "");
        }
    }

    @Override
    public NodeManager getManager() {
        // The manager is looked up again on every call rather than kept.
        return NodeBridge.companion.getManager(pagerId);
    }

    public final void attach() {
        // attach does nothing once a Taggable exists; unregister and destroyNative set it back to
        // null.
        if (taggable != null) {
            return;
        }

        taggable = new Taggable(pagerId, nodeId, getRenderer());
        RuntimeType drawProps = getNode();
        AnimatedNode view = drawProps.getStyle();
        if (view != null) {
            // Because && binds tighter than ||, the wrapper flag is applied, first and only when
            // the config enables it, for props with both boxShadow and borderRadius, or with
            // backgroundImage on a style view that is not a container.
            if (((PageNodeManager) drawProps.getPageManager()).config.wrapShadowEnabled && (drawProps.props.containsKey("boxShadow") && drawProps.props.containsKey("borderRadius") || drawProps.props.containsKey("backgroundImage") && !(view instanceof ContainerNode2))) {
                view.applyProperty("wrapperBoxShadowView", 1);
            }
            for (String str : drawProps.props.keySet()) {
                Object obj = drawProps.props.get(str);
                // Props whose value is null are skipped.
                if (obj != null) {
                    view.applyProperty(str, obj);
                }
            }
        }
        getPluginNode().initialize();
        LayoutNode layoutNode2 = this.layoutNode;
        if (!layoutNode2.frame.isEmpty()) {
            drawSelf(layoutNode2.frame);
        }
        // Pending actions run only after the native view exists, and each one runs once before the
        // list is cleared.
        if (getPendingActions().isEmpty()) {
            return;
        }
        for (Function0<Unit> action : getPendingActions())
            action.invoke();
        getPendingActions().clear();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void prepare() {
        attach();
    }

    /**
     * Elements count as root unless a subclass overrides this. The upward walks in drawSelf and
     * ContainerNode2.renderChild stop at the first root.
     */
    public boolean isRoot() {
        return true;
    }

    public void register() {
        int nodeId = this.nodeId;
        ((PageNodeManager) getManager()).registerNode(nodeId, this);
    }

    /**
     * Removes the node from the manager's map, disposes its observers, detaches the node, releases
     * the plugin node, drops the layout listener and forgets the Taggable.
     */
    public void unregister() {
        int nodeId = this.nodeId;
        ((PageNodeManager) getManager()).nodes.remove(Integer.valueOf(nodeId));
        DependencyTracker.companion.disposeObservers(this);
        getNode().onDetach();
        getPluginNode().release();
        this.layoutNode.layoutListener = null;
        this.taggable = null;
    }

    public final ContainerNode2<?, ?> getParent() {
        NodeManager nodeManager = getManager();
        int i = parentId;
        // Returns null when no node has parentId or that node is not a container.
        AnimatedNode nodeById = ((PageNodeManager) nodeManager).getNodeById(i);
        return (ContainerNode2) (nodeById instanceof ContainerNode2 ? nodeById : null);
    }

    public void destroyNative() {
        // The native view is destroyed only if one exists, but the plugin node is destroyed in
        // either case.
        Taggable taggable = this.taggable;
        if (taggable != null) {
            RenderBridge.instance.destroyRender(taggable.tag, taggable.id);
        }
        this.taggable = null;
        getPluginNode().destroy();
    }
}
