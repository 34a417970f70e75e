/*
 * A scroll container that wraps its children in a lazily created content view and drives the
 * native scroll view through its tag. addChild creates the content view on first use, copies this
 * view's flex settings to it and attaches it, then routes every child into it. setContentOffset
 * builds a call that sends the offset to the native view and runs it at once when the tag exists,
 * or queues it otherwise. Observers kept in a lazily built set are notified by onCreate3, and the
 * scroll event handler is wrapped in a forwarder when plugin events are set up.
 */
package app.jalderel.render.ui;

import app.util3.AnimatedNode;
import app.util3.ChildCollector;
import app.util3.CommonUtilsKt;
import app.util3.Element;
import app.util3.Taggable;
import app.layout2.FlexDirection;
import unnamed.CacheModeSetter;

import java.util.HashSet;

public class ScrollView2<A extends ContainerSpec, E extends ListAttr> extends ChildCollector<A, E> {
    /**
     * Holds the single property descriptor for the observer set, created in the static block.
     */
    public static final d.s.h[] PROPERTIES2;
    /**
     * These are the offsets that ListView2 reapplies after its native view is recreated.
     */
    public float contentOffsetX;
    public float contentOffsetY;
    public ListView3 contentView;
    /**
     * The observer set is created on first read from this lazy delegate and is reused afterwards.
     */
    public final d.c_2 observerSetDelegate = CommonUtilsKt.createLazy(d.e.NONE, ScrollViewEventSetFactory.instance);

    static {
        d.s.h[] properties = new d.s.h[1];
        d.p.c.n observerSetProperty = new d.p.c.n(d.p.c.q.a(ScrollView2.class), "scrollerViewEventObserverSet",
                "getScrollerViewEventObserverSet()Ljava/util/HashSet;");
        d.p.c.q.a.a(observerSetProperty);
        properties[0] = observerSetProperty;
        PROPERTIES2 = properties;
    }

    public static final ContainerSpec access$getAttr(ScrollView2 scrollView) {
        return (ContainerSpec) scrollView.getAttr();
    }

    @Override
    public String getViewName() {
        return "KRScrollView";
    }

    @Override
    public A createAttr() {
        return (A) new ContainerSpec();
    }

    @Override
    public E createEvent() {
        return (E) new ListAttr();
    }

    /**
     * Reads through the lazy delegate, so repeated calls return the same set.
     */
    public final HashSet<ScrollerViewEventObserver> getScrollerViewEventObserverSet() {
        d.c_2 lazy = this.observerSetDelegate;
        d.s.h property = PROPERTIES2[0];
        return (HashSet) lazy.a();
    }

    public final void onCreate3() {
        for (Object observer : d.o.a.a(getScrollerViewEventObserverSet())) {
            ((ScrollerViewEventObserver) observer).onScrollerViewEvent();
        }
    }

    /**
     * This is the factory for the content view; subclasses override it, as ListView2 does by
     * returning a CardScope.
     */
    public ListView3 onCreate() {
        return new ListView3();
    }

    public final ListView3 getChildren() {
        return this.contentView;
    }

    @Override
    public void getPluginEventsMap5() {
        super.getPluginEventsMap5();
        // The scroll handler taken from the events is wrapped in a forwarder bound to this view.
        invoke(new ScrollEventForwarder(this, ((ListAttr) getEvents()).getEventHandler("scroll")));
    }

    /**
     * Scrolling is turned on in the attributes each time the view appears.
     */
    @Override
    public void onAppear() {
        ((ContainerSpec) getAttr()).setScrollEnabled(true);
    }

    /**
     * Applies default arguments by bit mask: bit 4 forces animated to false and bit 8 forces extra
     * to null, then it delegates. For example, mask 8 keeps the caller's animated flag and nulls
     * the extra. A non-null marker throws.
     */
    public static void setContentOffset$default(ScrollView2 scrollView, float offsetX, float offsetY, boolean animated, ContentOffsetExtra extra, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setContentOffset");
        }
        if ((mask & 4) != 0) {
            animated = false;
        }
        if ((mask & 8) != 0) {
            extra = null;
        }
        scrollView.setContentOffset(offsetX, offsetY, animated, extra);
    }

    public final void setContentOffset(final float offsetX, final float offsetY, final boolean animated, final ContentOffsetExtra extra) {
        final class ContentOffsetTask extends d.p.c.h implements d.p.b.a {
            public ContentOffsetTask() {
                super(0);
            }

            @Override
            public Object b() {
                String obj;
                ContentOffsetExtra extraValue = extra;
                // A null extra, or one whose string form is null, becomes an empty string. The
                // call text is then offsetX, offsetY and the animated flag as an int, separated by
                // spaces, with the extra text appended directly. For example, offsets 0 and 120
                // give "0.0 120.0 " followed by that int and nothing more.
                if (extraValue == null || (obj = extraValue.toString()) == null) {
                    obj = "";
                }
                Taggable taggable = ScrollView2.this.taggable;
                // If the tag is gone by the time a queued task runs, the call is dropped.
                if (taggable != null) {
                    taggable.callMethod("contentOffset", offsetX + " " + offsetY + " " + CommonUtilsKt.boolToInt(animated) + obj, null);
                }
                return d.m.a;
            }
        }
        ContentOffsetTask task = new ContentOffsetTask();
        d.p.c.g.d(task, "task");
        // Without a native view yet the task is queued until it exists
        if (this.taggable != null) {
            task.b();
        } else {
            // The set returned by getObserverSet is a different member from the scroller observer
            // set that onCreate3 notifies.
            getObserverSet().add(task);
        }
    }

    @Override
    public <T extends Element<?, ?>> void addChild(T child, d.p.b.l<? super T, d.m> init) {
        d.p.c.g.d(child, "child");
        d.p.c.g.d(init, "init");
        // Children are placed into a content view that mirrors this view's flex settings
        if (this.contentView == null) {
            // This runs only once; later calls reuse the content view, so flex settings changed
            // after the first child are not copied again.
            this.contentView = onCreate();
            AnimatedNode flexTarget = this.contentView;
            if (flexTarget != null) {
                flexTarget.layoutNode.setFlexDirection(this.layoutNode.style.flexDirection);
                AnimatedNode justifyTarget = this.contentView;
                if (justifyTarget != null) {
                    justifyTarget.layoutNode.setJustifyContent(this.layoutNode.style.justifyContent);
                    AnimatedNode wrapTarget = this.contentView;
                    if (wrapTarget != null) {
                        wrapTarget.layoutNode.setWrap(this.layoutNode.style.wrap);
                        AnimatedNode alignTarget = this.contentView;
                        if (alignTarget != null) {
                            alignTarget.layoutNode.setAlignItems(this.layoutNode.style.alignItems);
                            // Row and row-reverse directions attach the content with caching
                            // enabled, and every other direction attaches it with caching
                            // disabled.
                            if (this.layoutNode.style.flexDirection == FlexDirection.ROW || this.layoutNode.style.flexDirection == FlexDirection.ROW_REVERSE) {
                                ListView3 horizontalContent = this.contentView;
                                if (horizontalContent != null) {
                                    super.addChild(horizontalContent, CacheModeSetter.ENABLED);
                                } else {
                                    d.p.c.g.a();
                                    throw null;
                                }
                            } else {
                                ListView3 verticalContent = this.contentView;
                                if (verticalContent != null) {
                                    super.addChild(verticalContent, CacheModeSetter.DISABLED);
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
        // Every child, the first one included, goes into the content view and never directly into
        // this scroll view.
        ChildCollector childCollector = this.contentView;
        if (childCollector != null) {
            childCollector.addChild(child, init);
        } else {
            d.p.c.g.a();
            throw null;
        }
    }
}
