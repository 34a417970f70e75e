/*
 * Scroll container that routes every child into one inner content node, created on the first
 * addChild. Scroll events arrive through ScrollListenerRegistrar and ScrollPositionHandler, which
 * update offsetX and offsetY and notify the observer set. notifyObservers reports scroll end to
 * that same set. setContentOffset sends an offset command as a contentOffset tag on the
 * render-side view; if that view does not exist yet, the command waits in the pending task list.
 */
package app.scroll;

import app.layout2.FlexDirection;
import app.util3.AnimatedNode;
import app.util3.CommonUtilsKt;
import app.util3.ContainerNode2;
import app.util3.Element;
import app.util3.Taggable;
import java.util.HashSet;
import java.util.Iterator;

public class ScrollerView2<A extends ScrollNode, E extends ScrollerAttrs> extends ContainerNode2 {
    /**
     * Property reference for the observer set, read alongside the delegate in getObserverSet and
     * notifyObservers.
     */
    public static final d.s.h[] PROPERTIES;
    /**
     * Latest offsets from scroll events, written by ScrollPositionHandler before observers are
     * told.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Inner node that receives every child; it stays null until the first addChild.
     */
    public ViewNode contentNode;
    /**
     * Observer set, supplied by ObserverSetFactory through createLazy.
     */
    public final d.c_2 observerSet$delegate = CommonUtilsKt.createLazy(d.e.NONE, ObserverSetFactory.INSTANCE);

    static {
        d.s.h[] properties = new d.s.h[1];
        d.p.c.n propertyRef = new d.p.c.n(d.p.c.q.a(ScrollerView2.class), "scrollerViewEventObserverSet",
                "getScrollerViewEventObserverSet()Ljava/util/HashSet;");
        d.p.c.q.a.a(propertyRef);
        properties[0] = propertyRef;
        PROPERTIES = properties;
    }

    /**
     * Casts the spec to ScrollNode so ScrollListenerRegistrar can read rowDirection.
     */
    public static final ScrollNode contentOf(ScrollerView2 scrollerView2) {
        return (ScrollNode) scrollerView2.getSpec();
    }

    /**
     * Overridable factory for the inner content node that addChild creates.
     */
    public ViewNode createContentNode() {
        return new ViewNode();
    }

    public final ViewNode getContentNode() {
        return this.contentNode;
    }

    @Override
    public String getViewName() {
        return "KRScrollView";
    }

    @Override
    public A createNode() {
        return (A) new ScrollNode();
    }

    @Override
    public E createAttrs() {
        return (E) new ScrollerAttrs();
    }

    @Override
    public void onInit() {
        super.onInit();
        // Passes the attrs' scroll handler along, so ScrollPositionHandler can call it after the
        // view's own updates.
        renderChild(new ScrollListenerRegistrar(this, getAttrsInstance().getEventHandler("scroll")));
    }

    @Override
    public void onAppear() {
        ((ScrollNode) getSpec()).setScrollable(true);
    }

    /**
     * Default-argument entry point: bit 4 of mask forces animated to false, and bit 8 clears the
     * tag; a non-null marker is rejected. With mask 12 the call becomes setContentOffset(x, y,
     * false, null).
     */
    public static void setContentOffset$default(ScrollerView2 scrollerView2, float offsetX, float offsetY, boolean animated, ScrollTag scrollTag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setContentOffset");
        }
        if ((mask & 4) != 0) {
            animated = false;
        }
        if ((mask & 8) != 0) {
            scrollTag = null;
        }
        scrollerView2.setContentOffset(offsetX, offsetY, animated, scrollTag);
    }

    /**
     * The command text is x, a space, y, a space, the boolToInt of animated, then the tag text;
     * for x 0.0 and y 120.0 it begins with 0.0 120.0, followed by the flag and the tag text.
     */
    public final void setContentOffset(float x, float y, boolean animated, ScrollTag tag) {
        // Sends the offset to the render view, or queues it until the view exists.
        final class OffsetTask extends d.p.c.h implements d.p.b.a {
            OffsetTask() {
                super(0);
            }

            @Override
            public Object b() {
                Object obj;
                if (tag != null) {
                    obj = tag.toString();
                } else {
                    obj = "";
                }
                Taggable taggable = ScrollerView2.this.taggable;
                if (taggable != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(x);
                    sb.append(' ');
                    sb.append(y);
                    sb.append(' ');
                    sb.append(CommonUtilsKt.boolToInt(animated));
                    sb.append(obj);
                    taggable.addTag("contentOffset", sb.toString(), null);
                }
                return d.m.a;
            }
        }

        OffsetTask task = new OffsetTask();
        d.p.c.g.d(task, "task");
        // Without a render-side view, the task waits in the pending list and is not dropped.
        if (taggable != null) {
            task.b();
        } else {
            getPendingTasks2().add(task);
        }
    }

    @Override
    public void addChild(Element child, d.p.b.l init) {
        d.p.c.g.d(child, "child");
        d.p.c.g.d(init, "init");
        if (this.contentNode == null) {
            ViewNode createContentNode = createContentNode();
            this.contentNode = createContentNode;
            AnimatedNode content = createContentNode;
            if (content != null) {
                // The flex settings are copied only once, at creation; later flex changes on the
                // scroller are not carried over to the content node.
                content.flexNode.setFlexDirection(flexNode.style.flexDirection);
                AnimatedNode content1 = this.contentNode;
                if (content1 != null) {
                    content1.flexNode.setJustifyContent(flexNode.style.justifyContent);
                    AnimatedNode content2 = this.contentNode;
                    if (content2 != null) {
                        content2.flexNode.setAlignItems(flexNode.style.alignItems);
                        AnimatedNode content3 = this.contentNode;
                        if (content3 != null) {
                            content3.flexNode.setFlexWrap(flexNode.style.flexWrap);
                            FlexDirection flexDirection = flexNode.style.flexDirection;
                            // Row and row-reverse layouts attach the content node with
                            // CacheModeSetter.ENABLED, and columns with DISABLED.
                            if (flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE) {
                                ViewNode rowContent = this.contentNode;
                                if (rowContent != null) {
                                    super.addChild(rowContent, CacheModeSetter.ENABLED);
                                } else {
                                    d.p.c.g.a();
                                    throw null;
                                }
                            } else {
                                ViewNode columnContent = this.contentNode;
                                if (columnContent != null) {
                                    super.addChild(columnContent, CacheModeSetter.DISABLED);
                                } else {
                                    d.p.c.g.a();
                                    throw null;
                                }
                            }
                        } else {
                            d.p.c.g.a();
                            throw null;
                        }
                    } else {
                        d.p.c.g.a();
                        throw null;
                    }
                } else {
                    d.p.c.g.a();
                    throw null;
                }
            } else {
                d.p.c.g.a();
                throw null;
            }
        }
        ViewNode target = this.contentNode;
        if (target != null) {
            target.addChild(child, init);
        } else {
            d.p.c.g.a();
            throw null;
        }
    }

    /**
     * Returns the set that ScrollPositionHandler notifies on every scroll event; adding an
     * observer here subscribes it.
     */
    public final HashSet<ScrollObserver> getObserverSet() {
        d.c_2 delegate = this.observerSet$delegate;
        d.s.h property = PROPERTIES[0];
        return (HashSet) delegate.a();
    }

    /**
     * Calls onScrollEnd on each observer in the set; no offsets are passed.
     */
    public final void notifyObservers() {
        d.c_2 delegate = this.observerSet$delegate;
        d.s.h property = PROPERTIES[0];
        Iterator iterator = d.o.a.a((HashSet) delegate.a()).iterator();
        while (iterator.hasNext()) {
            ScrollObserver observer = (ScrollObserver) iterator.next();
            observer.onScrollEnd();
        }
    }
}
