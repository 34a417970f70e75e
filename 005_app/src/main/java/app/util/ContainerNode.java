/*
 * Base for layout nodes that hold children. It keeps the ordered child list, wires each added
 * child into the pager, the flex tree and the native view hierarchy, and tears them down again.
 * Native placement works on getLeafChildren, so children that are non-leaf containers are skipped
 * and their leaves are inserted, drawn and released through this container. createFlexNode may run
 * only once until resetFlexNode clears its guard.
 */
package app.util;

import app.ui.kit.core.components.VirtualView;
import app.ui.kit.core.layout.LayoutFrame;
import app.ui.kit.core.manager.natives.NativeBridge;
import app.view.layout.BasePage;
import app.layout.node.plugin.PluginEventNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ContainerNode<A extends ContainerAttr, E extends PluginEventNode>
extends LayoutNode<A, E> {
    /**
     * Ordered children; addChild appends at the end and removeChild takes an entry out.
     */
    public final ArrayList<LayoutNode<?, ?>> children = new ArrayList<>();
    /**
     * True only while super.attach runs inside attach; reset to false right after.
     */
    public boolean reordering;
    /**
     * Guard against a second createFlexNode; resetFlexNode clears it.
     */
    public boolean flexCreated2;
    /**
     * Previous frame. renderFrame checks it before replacing it, so leaf children are redrawn only
     * when an earlier frame was non-empty.
     */
    public LayoutFrame frame = new LayoutFrame(0.0f, 0.0f, 0.0f, 0.0f);

    /**
     * Returns true when the page's renderAll flag is set. Otherwise it returns false only when the
     * node has no props, is visible, and its renderer has neither event handlers nor listeners;
     * every other case returns true.
     */
    public final boolean shouldRender() {
        Lazy renderAll = ((BasePage) getPager()).renderAll;
        KProperty property = BasePage.delegatedProperties[1];
        // The page-wide renderAll flag forces every container to render.
        if ((Boolean) renderAll.getValue()) {
            return true;
        }

        for (LayoutNode parent = getParentContainer(); parent != null; parent = parent.getParentContainer()) {
            Intrinsics.checkParameterIsNotNull(parent, "receiver$0");
            if (!(parent instanceof VirtualView)) {
                break;
            }
        }

        // A container without props and events that is visible needs no native view
        if (getNode().props.isEmpty() && getNode().visible) {
            E events = getRenderer();
            if (events.eventHandlers.isEmpty() && events.getListeners().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void removeAllChildren() {
        forEachChild(new RemoveChildAction(this));
    }

    /**
     * Steps run in this order: onHide while the child is still listed, removal from the list,
     * detach (which, for a container child, also removes its own children), and finally the parent
     * reference is reset to 0.
     */
    public void removeChild(final LayoutNode<?, ?> child) {
        Intrinsics.checkParameterIsNotNull(child, "child");
        child.onHide();
        this.children.remove(child);
        child.detach();
        child.setParentRef(0);
    }

    /**
     * Hook for subclasses; the base does nothing, and removeChild does not call it.
     */
    public void onChildRemoved(final LayoutNode<?, ?> child) {
        Intrinsics.checkParameterIsNotNull(child, "child");
    }

    /**
     * Draws this node through LayoutNode.renderFrame first. A non-leaf container whose previous
     * frame was non-empty then redraws each leaf child at its own cached measure, so that
     * drawFrame recomputes the leaf's absolute position. The new frame is stored last.
     */
    @Override
    public void renderFrame(LayoutFrame newFrame) {
        Intrinsics.checkParameterIsNotNull(newFrame, "frame");
        super.renderFrame(newFrame);
        if (!isLeaf() && !this.frame.isEmpty()) {
            Iterator<LayoutNode<?, ?>> iterator = getLeafChildren().iterator();
            while (iterator.hasNext()) {
                LayoutNode<?, ?> child = iterator.next();
                // The cached measure is relative; drawFrame adds the offsets of non-leaf
                // ancestors.
                child.drawFrame(child.layoutNode.cachedMeasure);
            }
        }
        this.frame = newFrame;
    }

    public List<LayoutNode<?, ?>> getChildrenCopy() {
        return b.p.a_2.a((Iterable) this.children);
    }

    /**
     * Appends the child at the end, because the index is the current size. The child takes this
     * container's pager id, then is registered with the page, mounted and passed to init;
     * onInitialized is called last.
     */
    public <T extends LayoutNode<?, ?>> void addChild(final T child, final Function1<? super T, Unit> init) {
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(init, "init");
        int i = this.children.size();
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(init, "init");
        child.setPagerId(this.pagerId);
        // A child cannot be added while this container has no pager id.
        if ((child.pagerId.length() == 0 ? 1 : 0) != 0) {
            MiscUtilKt.throwRuntimeError("pager id is empty");
            throw null;
        }
        this.children.add(i, child);
        // The parent reference is this container's nativeRef, which getParentContainer resolves
        // through the page.
        child.setParentRef(this.nativeRef);
        child.attachToPager();
        child.mount();
        init.invoke(child);
        child.onInitialized();
    }

    /**
     * Applies the action to each entry of the list returned by getChildrenCopy, in order. It
     * iterates that list rather than children directly, and RemoveChildAction changes children
     * during the loop.
     */
    public final void forEachChild(Function1<? super LayoutNode<?, ?>, Unit> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Iterator<LayoutNode<?, ?>> iterator = getChildrenCopy().iterator();
        while (iterator.hasNext()) {
            action.invoke(iterator.next());
        }
    }

    /**
     * Example: children [A leaf, B container holding leaves C and D, E non-leaf non-container]
     * give [A, C, D].
     */
    public final List<LayoutNode<?, ?>> getLeafChildren() {
        ArrayList<LayoutNode<?, ?>> collected = new ArrayList<>();
        forEachChild(new CollectChildAction(collected));
        return collected;
    }

    /**
     * Applies the CollectChildAction rule to one node: a leaf gives [node], a container gives its
     * leaves, and anything else gives an empty list. It does not read this container.
     */
    public final List<LayoutNode<?, ?>> collectLeaves(final LayoutNode<?, ?> node) {
        List list = new ArrayList();
        if (node.isLeaf()) {
            list.add(node);
        } else if (node instanceof ContainerNode<?, ?>) {
            list.addAll(((ContainerNode<?, ?>) node).getLeafChildren());
        }
        return list;
    }

    /**
     * Builds this node's flex node, then builds each node from MiscUtilKt.collectAll(this) and
     * adds it under this flex node at indexes 0, 1, 2 and so on. The duplicate guard is checked
     * only after super.createFlexNode has run; a second call without resetFlexNode throws.
     */
    @Override
    public void createFlexNode() {
        super.createFlexNode();
        boolean cond5 = this.flexCreated2;
        if (cond5 == true) {
            throw new RuntimeException("error: duplicate createFlexNode");
        }
        this.flexCreated2 = true;
        int index = 0;
        Iterator iterator = MiscUtilKt.collectAll(this).iterator();
        while (iterator.hasNext()) {
            LayoutNode<?, ?> child = (LayoutNode<?, ?>) iterator.next();
            child.createFlexNode();
            this.layoutNode.addChild(child.layoutNode, index);
            Intrinsics.checkParameterIsNotNull(child, "child");
            index++;
        }
    }

    /**
     * Clears the guard and resets each node from collectAll, so that createFlexNode can run again.
     */
    @Override
    public void resetFlexNode() {
        super.resetFlexNode();
        this.flexCreated2 = false;
        Iterator iterator = MiscUtilKt.collectAll(this).iterator();
        while (iterator.hasNext()) {
            ((LayoutNode<?, ?>) iterator.next()).resetFlexNode();
        }
    }

    /**
     * super.attach creates this node's native view and pushes its props. Each leaf child is then
     * attached and inserted into this view.
     */
    @Override
    public void attach() {
        this.reordering = true;
        super.attach();
        int index = 0;
        this.reordering = false;
        Iterator<LayoutNode<?, ?>> child = getLeafChildren().iterator();
        while (child.hasNext()) {
            LayoutNode<?, ?> node = child.next();
            node.attach();
            PagerHandle handle = this.pagerHandle;
            if (handle != null) {
                int childRef = node.nativeRef;
                // The index counts inserted leaves only, so leaves of nested containers are
                // numbered in the same sequence as direct leaves.
                NativeBridge.insertChild(handle.pagerId, handle.nodeId, childRef, index);
                index++;
            }
        }
    }

    /**
     * This node is detached first: it is dropped from the page's view map, unbound and its props
     * cleared. Then every child is removed through removeChild, which detaches the children
     * recursively.
     */
    @Override
    public void detach() {
        super.detach();
        forEachChild(new RemoveChildAction(this));
    }

    /**
     * Destroys this node's native view, then releases each leaf child. Non-leaf container children
     * are not released themselves; only their leaves are.
     */
    @Override
    public void release() {
        super.release();
        Iterator<LayoutNode<?, ?>> iterator = getLeafChildren().iterator();
        while (iterator.hasNext()) {
            LayoutNode<?, ?> child = iterator.next();
            child.release();
        }
    }
}
