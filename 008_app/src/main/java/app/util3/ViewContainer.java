/*
 * Container element that keeps an ordered list of child elements and keeps three trees in step
 * with it: the list itself, the flex layout nodes, and the native nodes reached through a
 * Taggable. onCreate flattens the children into render children: root children are kept, and
 * nested non-root containers are replaced by their own render children. createFlexNode and
 * destroyFlexNode build and tear down the flex subtree and toggle the attached flag. addChild and
 * detachChild only touch flex and native nodes while that flag is set. prepare and renderChild
 * insert render children into the native node of the nearest root ancestor at their flattened
 * positions.
 */
package app.util3;

import app.view.IgnoreReceiverAction;
import app.jalderel.render.ui.ViewNode;
import app.layout2.Frame;
import app.pager.PageNodeManager;
import app.view.event3.PluginPageNode;
import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewContainer<A extends ContainerSpec, E extends PluginPageNode> extends Element<A, E> {
    // true while the flex nodes of this container exist
    public boolean attached;
    // true while prepare() attaches this container; renderChild skips its work meanwhile
    public boolean childrenRendering;

    /**
     * Order here is the attach order that addChild passes on as the insertion index.
     */
    public final ArrayList<Element<?, ?>> children = new ArrayList<>();

    /**
     * Frame from the previous draw; it starts as all zeros.
     */
    public Frame frame = new Frame(0,0,0,0);

    /**
     * Returns false only when the pager flag is off, the nearest ancestor that is not an
     * IgnoreReceiverAction is not a ViewNode, the spec has no child ids and is enabled, and the
     * page has neither ordinary nor plugin events. For example, an enabled leaf with no events on
     * a page returns false, but registering any event makes it true.
     */
    public final boolean hasRenderableContent() {

        if ((Boolean) ((PageNodeManager) getPager()).usePluginEventListener.a()) {
            return true;
        }

        // the nearest ancestor that is not an IgnoreReceiverAction
        Element<?, ?> lastNode = getParent();
        while (lastNode != null) {
            if (lastNode instanceof IgnoreReceiverAction) {
                lastNode = lastNode.getParent();
            } else {
                break;
            }
        }

        if (lastNode instanceof ViewNode) {
            return true;
        }

        if (getSpec().childIds.isEmpty() && getSpec().enabled) {
            E page = getPage();
            boolean noEvents = page.eventMap.isEmpty() && page.getPluginEventsMap().isEmpty();
            if (noEvents)
                return false;
        }

        return true;

    }

    public void recycleChildren() {
        forEachChild(new l<Element<?, ?>, m>() {
            @Override
            public m a(Element<?, ?> child) {
                g.d(child, "child");
                detachChild(child);
                return m.a;
            }
        });
    }

    /* children that are rendered themselves; other containers are replaced by their own render children */
    public final List<Element<?, ?>> onCreate() {
        // A child that is neither root nor a container adds nothing, and nesting depth sets the
        // recursion depth.
        final ArrayList result = new ArrayList<>();
        forEachChild(new l<Element<?, ?>, m>() {
            @Override
            public m a(Element<?, ?> child) {
                g.d(child, "child");
                if (child.isRoot()) {
                    result.add(child);
                } else if (child instanceof ViewContainer) {
                    result.addAll(((ViewContainer)child).onCreate());
                }
                return m.a;
            }
        });
        return result;
    }

    public List<Element<?, ?>> getChildren() {
        return d.o.a.a(children);
    }

    /**
     * Steps run in a fixed order: inherit the pager id and fail on an empty one, append, set the
     * parent id, run the onAddToParent, willInit, init and didInit callbacks, and only then
     * attach. The init callback therefore runs before any flex or native node exists for the
     * child.
     */
    public <T extends Element<?, ?>> void addChild(T child, l<? super T, m> init) {
        g.d(child, "child");
        g.d(init, "init");
        final int index = this.children.size();
        child.setPagerId(pagerId);
        if (child.pagerId.length() == 0) {
            CommonUtilsKt.throwError("pager id is empty");
            throw null;
        }
        this.children.add(index, child);
        child.setParentId(nodeId);
        child.onAddToParent();
        child.willInit();
        init.a(child);
        child.didInit();
        attachChildAt(child, index);
    }

    /**
     * Does nothing until this container's flex nodes exist; createFlexNode later picks up children
     * added meanwhile. When attached, native nodes are inserted first, then the child's flex node
     * is inserted at index and the layout is marked dirty.
     */
    public void attachChildAt(Element<?, ?> subView, int index) {
       g.d(subView, "subView");
       if (!this.attached) {
           return;
       }
       renderChild(subView);
       subView.createFlexNode();
       this.flexNode.insertChild(subView.flexNode, index);
       onChildAttached(subView, index);
       this.flexNode.markDirty();
    }

    public final void forEachChild(l<? super Element<?, ?>, m> action) {
        g.d(action, "action");
        for (Element<?, ?> e : getChildren()) {
            action.a(e);
        }
    }

    /**
     * Applies the onCreate rule to a single element: a root gives itself, a container gives its
     * render children, and anything else gives an empty list.
     */
    public final List<Element<?, ?>> collectLeafNodes(Element<?, ?> child) {

        ArrayList list = new ArrayList();

        if (child.isRoot()) {
            list.add(child);
        } else if (child instanceof ViewContainer) {
            list.addAll(((ViewContainer)child).onCreate());
        }

        return list;
    }

    /**
     * Must not run twice without destroyFlexNode in between, or it throws. Collected children get
     * flex nodes inserted at consecutive indices, so three children land at 0, 1 and 2.
     */
    @Override
    public void createFlexNode() {
       super.createFlexNode();
       if (this.attached) {
           throw new RuntimeException("error: duplicate createFlexNode");
       }
       this.attached = true;

       int index = 0;
       for (Element<?, ?> e : CommonUtilsKt.collectChildren(this)) {
           e.createFlexNode();
           this.flexNode.insertChild(e.flexNode, index);
           onChildAttached(e, index);
           index++;
       }
       return;
    }

    @Override
    public void destroyFlexNode() {
       // Clearing attached lets createFlexNode run again and turns attachChildAt and detachChild2
       // back into no-ops.
       super.destroyFlexNode();
       this.attached = false;
       for (Element<?, ?> e : CommonUtilsKt.collectChildren(this) ) {
           e.destroyFlexNode();
       }
    }

    @Override
    public void prepare() {
       // While the flag is set, renderChild calls made during attach return early, so the loop
       // below is the only place that inserts these render children.
       this.childrenRendering = true;
       attach();
       this.childrenRendering = false;
      int i = 0;
       for (Element<?, ?> it : onCreate()) {
           it.prepare();
           Taggable taggable2 = taggable;

           if (taggable2 != null) {
               // The index advances only when a native node exists, so render children are
               // inserted densely from 0.
               taggable2.insertChildNode(it.nodeId, i);
               i++;
           }

           it.onHide();
       }
   }


    @Override
    public void unregister() {
        super.unregister();
        // Each child is detached fully, which also unregisters it recursively.
        forEachChild(new l<Element<?, ?>, m>() {
            @Override
            public m a(Element<?, ?> child) {
                g.d(child, "child");
                detachChild(child);
                return m.a;
            }
        });
    }


    @Override
    public void destroyNative() {
       super.destroyNative();
        for (Element<?, ?> it : onCreate()) {
            it.destroyNative();
        }
    }

    /**
     * Native nodes go first, for every leaf the subview contributes, then the subview's flex
     * subtree, and the layout is marked dirty. It does nothing when this container is not
     * attached.
     */
    public void detachChild2(Element<?, ?> subView) {
        g.d(subView, "subView");
        if (!this.attached)
            return;

        ArrayList leafChildren = (ArrayList)collectLeafNodes(subView);
        for (Object element : leafChildren) {
            Element<?, ?> leafChild = (Element<?, ?>)element;
            leafChild.destroyNative();
        }
        subView.destroyFlexNode();
        this.flexNode.markDirty();

    }

    public void detachChild(Element<?, ?> child) {
        g.d(child, "child");
        // Order: onShow, detaching from the flex tree, removal from the list, unregister, and finally a parent id of 0.
        child.onShow();
        // Runs while the child is still in children; if this container is not attached, only the
        // list removal, unregister and parent reset happen.
        detachChild2(child);
        children.remove(child);
        child.unregister();

        child.setParentId(0);
    }

    @Override
    public void draw(Frame frame) {
        g.d(frame, "frame");
        super.draw(frame);

        // The first draw of a non-root container skips the update while the stored frame is still
        // the initial empty one. Later draws move each render child to its current flex layout
        // frame.
        if (!isRoot() && !this.frame.isEmpty()) {
            for (Element<?, ?> it : onCreate()) {
                it.updateAnimation(it.flexNode.layoutFrame);
            }
        }
        this.frame = frame;
    }

    /**
     * Climbs to the nearest ancestor (or this) whose isRoot is true and treats it as a
     * ViewContainer. Each leaf of the subview is prepared and inserted at its position in that
     * root's flattened render children. For example, if the render children are a, b, c and the
     * subview gives b, b is inserted at 1. A leaf missing from that list throws.
     */
    public void renderChild(Element<?, ?> subview) {
       g.d(subview, "subView");
       Element<?, ?> current = this;
       while (current != null && !current.isRoot()) {
           current = current.getParent();
       }

        ViewContainer<?, ?> renderRoot = (ViewContainer<?, ?>)current;
        if (renderRoot != null) {
            if (renderRoot.childrenRendering) {

                return;
            }

            Taggable taggable = renderRoot.taggable;
            if (taggable != null) {
                Iterable renderIndexItems = collectLeafNodes(subview);
                List renderChildren = renderRoot.onCreate();
                for (Element<?, ?> renderIndexItem : (Iterable<Element<?, ?>>)renderIndexItems) {
                    int index = renderChildren.indexOf(renderIndexItem);
                    if (index < 0) {
                        throw new RuntimeException("renderChildren.indexOf(it) not found");
                    }
                    renderIndexItem.prepare();

                    taggable.insertChildNode(renderIndexItem.nodeId, index );
                    renderIndexItem .onHide();
                }

            }
        }
    }

    /**
     * Hook called with the flex insertion index after a child's flex node is inserted; it does
     * nothing here.
     */
    public void onChildAttached(Element<?, ?> child, int index) {
       g.d(child, "child");
    }
}
