/*
 * Manages a container element's ordered child list and mirrors it into the layout tree and the
 * native render views. addChild appends a child and runs its registration and creation callbacks.
 * createFlexNode builds the layout subtree only once, with the attached flag as the guard, and
 * destroyFlexNode tears it down and clears the flag. prepare attaches this node and then prepares
 * each node from collectLeafNodes, inserting it into this node's native view at increasing
 * indices. renderChild handles children added later: it climbs to the root ancestor and inserts
 * the new nodes at their positions there, but not while that root's updating flag is set.
 */
package app.util3;

import app.layout2.Frame;
import app.list.ListNode;
import app.manager.PageNodeManager;
import app.view.event3.PluginPageNode;
import app.view.ViewBase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ContainerNode2<A extends ContainerSpec, E extends PluginPageNode> extends Element<A, E> {
    /**
     * Holds the frame passed to the previous draw call, starting at all zeros. draw checks it
     * before replacing it.
     */
    public Frame frame = new Frame(0.0F, 0.0F, 0.0F, 0.0F);

    /**
     * True only while prepare runs attach. renderChild checks it on the root, so a call made
     * during that step does nothing.
     */
    public boolean updating;

    public final ArrayList<Element<?, ?>> children = new ArrayList<>();

    /**
     * createFlexNode sets this and destroyFlexNode clears it. attachOutsideChild and detachChild
     * do nothing while it is false, and a second createFlexNode throws while it is true.
     */
    public boolean attached;

    /**
     * Returns true when the manager forces rendering, or when the first ancestor that is not a
     * ViewBase is a ListNode. Otherwise it returns false only if the node has no props, its
     * needsLayoutFlag is set, and the plugin node has neither event types nor listeners.
     */
    public final boolean needsRender() {
        Lazy forceRender = ((PageNodeManager) getManager()).forceRenderDelegate;
        if ((Boolean) forceRender.getValue()) {
            return true;
        }
        // skip the ViewBase ancestors
        Element ancestor;
        // The loop stops at the first ancestor that is not a ViewBase, or ends at null if every
        // ancestor is one.
        for (ancestor = getParent(); ancestor != null; ancestor = ancestor.getParent()) {
            if (!(ancestor instanceof ViewBase)) {
                break;
            }
        }
        if (ancestor instanceof ListNode) {
            return true;
        }
        if (getNode().props.isEmpty() && getNode().needsLayoutFlag) {
            E pluginNode = getPluginNode();
            if (pluginNode.eventTypes.isEmpty() && pluginNode.getListeners().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public List<Element<?, ?>> getChildren() {
        return d.o.a.a((Iterable) children);
    }


    /**
     * The index equals the current size, so the child always goes at the end. Steps run in order:
     * pager id, list insertion, parent id, register, onCreate, init, onCreated. An empty pager id
     * aborts the call before the list is touched.
     */
    public <T extends Element<?, ?>> void addChild(T child, Function1<? super T, Unit> init) {
        int index = children.size();

        child.setPagerId(pagerId);
        if (child.pagerId.length() == 0) {
            CommonUtilsKt.throwError("pager id is empty");
            throw null;
        }
        children.add(index, child);
        child.setParentId(nodeId);
        child.register();
        child.onCreate();
        init.invoke(child);
        child.onCreated();
    }


    public final void forEachChild(Function1<? super Element<?, ?>, Unit> action) {
        for (Element<?, ?> child : getChildren()) {
            action.invoke(child);
        }
    }

    /**
     * Inserts a layout node at position i without adding the element to children, and only once
     * this container's layout exists. The layout is marked dirty last.
     */
    public void attachOutsideChild(Element<?, ?> outsideChild, int i) {
        if (!attached) return;

        renderChild(outsideChild);
        outsideChild.createFlexNode();
        layoutNode.addChildAt(outsideChild.layoutNode, i);
        onChildAttached(outsideChild, i);
        layoutNode.markDirty();
    }

    public final List<Element<?, ?>> collectLeafNodes() {
        ArrayList list = new ArrayList<>();
        forEachChild(new LeafCollector(list));
        return list;
    }

    public void recycleChildren() {
        forEachChild(new ChildRecycler(this));
    }

    @Override
    public void draw(final Frame frame) {
        super.draw(frame);

        // Leaf nodes are drawn only for a non-root container whose previous frame is not empty.
        // Each one draws with its own layout frame, and drawSelf adds the ancestor offsets to it.
        if (!isRoot() && !this.frame.isEmpty()) {
            for (Element<?, ?> child : collectLeafNodes()) {
                child.drawSelf(child.layoutNode.frame);
            }
        }
        this.frame = frame;
    }


    /**
     * A root child yields a list holding only itself. A non-root container yields its
     * collectLeafNodes result. Any other child yields an empty list.
     */
    public final List<Element<?, ?>> collectLeafNodes(Element<?, ?> child) {
        ArrayList<Element<?, ?>> companions = new ArrayList<>();
        if (child.isRoot()) {
            companions.add(child);
        } else if (child instanceof ContainerNode2) {
            companions.addAll(((ContainerNode2) child).collectLeafNodes());
        }
        return companions;
    }

    /**
     * Hook for subclasses; it is called with each layout child's index after insertion.
     */
    public void onChildAttached(Element<?, ?> child, int index) {
    }


    @Override
    public void createFlexNode() {
        super.createFlexNode();
        if (attached) {
            throw new RuntimeException("error: duplicate createFlexNode");
        }

        attached = true;

        // Layout children are inserted at 0, 1, 2, … so their order follows collectChildren.
        int index = 0;
        for (Element child : CommonUtilsKt.collectChildren(this)) {
            child.createFlexNode();
            layoutNode.addChildAt(child.layoutNode, index);
            onChildAttached(child, index);
            index++;
        }
    }


    @Override
    public void destroyFlexNode() {
        super.destroyFlexNode();
        attached = false;
        Iterator iterator = CommonUtilsKt.collectChildren(this).iterator();
        while (iterator.hasNext()) {
            ((Element) iterator.next()).destroyFlexNode();
        }
    }

    @Override
    public void prepare() {
        updating = true;
        attach();
        int index = 0;
        updating = false;

        // attach has just set taggable if it was null, so each node gets the next native index.
        // onHide runs after the node is inserted.
        List<Element<?, ?>> leafNodes = this.collectLeafNodes();
        for (Element child : leafNodes) {
            child.prepare();
            Taggable taggable = this.taggable;
            if (taggable != null) {
                taggable.insertChild(child.nodeId, index);
                index++;
            }

            child.onHide();
        }
    }

    @Override
    public void unregister() {
        super.unregister();
        // Children are recycled only after this node's own registration has been removed.
        forEachChild(new ChildRecycler(this));
    }

    @Override
    public void destroyNative() {
        super.destroyNative();
        Iterator iterator = collectLeafNodes().iterator();
        while (iterator.hasNext()) {
            ((Element) iterator.next()).destroyNative();
        }
    }

    /**
     * Destroys the native views and layout of the child's nodes but leaves it in children;
     * removeChild is what removes it from the list.
     */
    public void detachChild(Element<?, ?> child) {
        if (!attached) {
            return;
        }
        Iterator iterator = collectLeafNodes(child).iterator();
        while (iterator.hasNext()) {
            ((Element) iterator.next()).destroyNative();
        }
        child.destroyFlexNode();
        layoutNode.markDirty();
    }

    /**
     * onShow runs before removal. The parent id is reset to 0 after unregister.
     */
    public void removeChild(Element<?, ?> child) {
        child.onShow();
        children.remove(child);
        child.unregister();
        child.setParentId(0);
    }

    /**
     * Example: if the root's collected nodes are [a, b, c] and the child is b, then b is prepared
     * and inserted at index 1. A node that is absent from the root's list throws.
     */
    public void renderChild(final Element<?, ?> child) {
        ContainerNode2<?, ?> rootNode = this;
        while (rootNode != null && !rootNode.isRoot()) {
            rootNode = rootNode.getParent();
        }

        if (rootNode != null && !rootNode.updating) {
            Taggable taggable = rootNode.taggable;
            if (taggable != null) {
                final List<Element<?, ?>> childNodes = collectLeafNodes(child);
                List<Element<?, ?>> renderChildren = rootNode.collectLeafNodes();
                for (Element node : childNodes) {
                    int index = renderChildren.indexOf(node);
                    if (index < 0) {
                        throw new RuntimeException("renderChildren.indexOf(it) not found");
                    }
                    node.prepare();
                    taggable.insertChild(node.nodeId, index);
                    node.onHide();
                }
            }
        }
    }

}
