/*
 * Scroll container rendered as "KRScrollView". Children are never attached to the container
 * itself. The first addChild builds a content ViewNode that copies the container's flex settings
 * and attaches it with a row or column init, and every child then goes into that content view.
 * Content offsets are sent to the render view as a "contentOffset" prop, or queued as pending
 * tasks until a render view exists. Observers kept in a lazily built set are notified on page
 * appear.
 */
package app.jalderel.render.ui;

import java.util.HashSet;

import app.util3.CommonUtilsKt;
import app.util3.ContainerNode2;
import app.util3.Element;
import app.util3.MarginHelper;
import app.util3.Taggable;
import app.jalderel.core.render.base.event.Event;
import app.layout2.FlexDirection;

public class ScrollEvent<A extends ListAttr, E extends ScrollerEvent> extends ContainerNode2 {
    /**
     * Holds the single property reference for the lazy observer set, at index 0, filled once in
     * the static block.
     */
    public static final d.s.h[] observerDelegates;
    public float contentOffsetX;
    public float contentOffsetY;
    /**
     * Null until the first addChild creates it.
     */
    public ViewNode contentView;
    /**
     * Built by ScrollEventObserverSetInitializer on first read, through
     * getScrollerViewEventObserverSet or onPageAppear.
     */
    public final d.c_2 scrollerViewEventObserverSet = CommonUtilsKt.createLazy(d.e.NONE, ScrollEventObserverSetInitializer.INSTANCE);

    static {
        d.s.h[] properties = new d.s.h[1];
        d.p.c.n reference = new d.p.c.n(d.p.c.q.a(ScrollEvent.class), "scrollerViewEventObserverSet",
                "getScrollerViewEventObserverSet()Ljava/util/HashSet;");
        d.p.c.q.a.a(reference);
        properties[0] = reference;
        observerDelegates = properties;
    }

    /**
     * The cast is unchecked, so subclasses with a narrower A or E must override these two
     * factories.
     */
    public A createAttrs() {
        return (A) new ListAttr();
    }

    public E createEvents() {
        return (E) new ScrollerEvent();
    }

    @Override
    public MarginHelper createAttr() {
        return createAttrs();
    }

    @Override
    public Event createEvent() {
        return createEvents();
    }

    @Override
    public String getViewName() {
        return "KRScrollView";
    }

    public static final ListAttr contentOf(ScrollEvent scrollEvent) {
        return (ListAttr) scrollEvent.getState();
    }

    public ViewNode createContentView() {
        return new ViewNode();
    }

    public final ViewNode getContentView() {
        return this.contentView;
    }

    @Override
    public void didInit() {
        super.didInit();
        // The "scroll" handler is fetched once here, so it must be registered on the events before
        // didInit runs.
        d.p.b.l<Object, d.m> handler = ((ScrollerEvent) getEvent()).getHandler("scroll");
        setOnScroll(new ScrollHandler(this, handler));
    }

    @Override
    public void initRenderer() {
        ((ListAttr) getState()).setBounces(true);
    }

    public final void onPageAppear() {
        d.c_2 lazy = this.scrollerViewEventObserverSet;
        d.s.h property = observerDelegates[0];
        Iterable<ScrollerEventObserver> observers = d.o.a.a((HashSet) lazy.a());
        // Each observer in the set gets onScrollerEvent, with no argument about which page
        // appeared.
        for (ScrollerEventObserver observer : observers) {
            observer.onScrollerEvent();
        }
    }

    /**
     * Mask bit 4 resets animated to false and bit 8 resets animation to null; for example mask 12
     * calls setContentOffset(x, y, false, null). A non-null marker always throws.
     */
    public static void setContentOffset$default(ScrollEvent scrollEvent, float offsetX, float offsetY, boolean animated, ContentOffsetAnimation animation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setContentOffset");
        }
        scrollEvent.setContentOffset(offsetX, offsetY, (mask & 4) != 0 ? false : animated, (mask & 8) != 0 ? null : animation);
    }

    /**
     * The prop value joins the offsets and the animated flag from boolToInt with spaces, and
     * appends the animation's text directly with no separator. Offsets (0, 120) start the value
     * with "0.0 120.0 ".
     */
    public final void setContentOffset(float offsetX, float offsetY, boolean animated, ContentOffsetAnimation animation) {
        final class ContentOffsetTask extends d.p.c.h implements d.p.b.a {
            @Override
            public Object b() {
                ContentOffsetAnimation current = animation;
                String suffix = current != null ? current.toString() : "";
                Taggable view = ScrollEvent.this.renderView;
                if (view != null) {
                    view.setProp("contentOffset", offsetX + " " + offsetY + " " + CommonUtilsKt.boolToInt(animated) + suffix, null);
                }
                return d.m.a;
            }

            public ContentOffsetTask() {
                super(0);
            }
        }
        ContentOffsetTask task = new ContentOffsetTask();
        // Without a render view the task is queued. It reads renderView and the captured arguments
        // only when it runs later, so the prop is lost if no render view exists then either.
        if (renderView != null) {
            task.b();
        } else {
            getPendingTasks().add(task);
        }
    }

    /**
     * Children supplied by callers always end up inside the content view, never beside it.
     */
    @Override
    public void addChild(Element child, d.p.b.l init) {
        d.p.c.g.d(child, "child");
        d.p.c.g.d(init, "init");
        if (this.contentView == null) {
            this.contentView = createContentView();
            ViewNode viewNode = this.contentView;
            if (viewNode == null) {
                d.p.c.g.a();
                throw null;
            }
            // Flex settings are copied only once, at creation, so later style changes on the
            // container do not reach the content view.
            viewNode.layoutNode.setFlexDirection(layoutNode.style.flexDirection);
            ViewNode viewNode2 = this.contentView;
            if (viewNode2 == null) {
                d.p.c.g.a();
                throw null;
            }
            viewNode2.layoutNode.setJustifyContent(layoutNode.style.justifyContent);
            ViewNode viewNode3 = this.contentView;
            if (viewNode3 == null) {
                d.p.c.g.a();
                throw null;
            }
            viewNode3.layoutNode.setAlignItems(layoutNode.style.alignItems);
            ViewNode viewNode4 = this.contentView;
            if (viewNode4 == null) {
                d.p.c.g.a();
                throw null;
            }
            viewNode4.layoutNode.setFlexWrap(layoutNode.style.flexWrap);
            FlexDirection flexDirection = layoutNode.style.flexDirection;
            // Every direction other than ROW and ROW_REVERSE, including the column ones, takes the
            // COLUMN init.
            if (flexDirection != FlexDirection.ROW && flexDirection != FlexDirection.ROW_REVERSE) {
                ViewNode viewNode5 = this.contentView;
                if (viewNode5 == null) {
                    d.p.c.g.a();
                    throw null;
                }
                super.addChild(viewNode5, ContentViewInit.COLUMN);
            } else {
                ViewNode viewNode6 = this.contentView;
                if (viewNode6 == null) {
                    d.p.c.g.a();
                    throw null;
                }
                super.addChild(viewNode6, ContentViewInit.ROW);
            }
        }
        ViewNode viewNode7 = this.contentView;
        if (viewNode7 == null) {
            d.p.c.g.a();
            throw null;
        }
        viewNode7.addChild(child, init);
    }

    /**
     * Calling this creates the set if it does not exist yet.
     */
    public final HashSet<ScrollerEventObserver> getScrollerViewEventObserverSet() {
        d.c_2 lazy = this.scrollerViewEventObserverSet;
        d.s.h property = observerDelegates[0];
        return (HashSet) lazy.a();
    }
}
