/*
 * Scroll container node that renders as KRScrollView and routes every child into an inner
 * ListView3 content view. The first addChild creates that content view, copies the container's
 * flex direction, justification, alignment and wrap to it, and attaches it with a row or column
 * init depending on the direction. setContentOffset sends a contentOffset call to the render view,
 * queuing it until that view exists. A lazily built set of RowScope observers is notified on page
 * appear, and didInit hooks the "scroll" handler into an event observer.
 */
package app.jalderel.render.ui;

import app.layout2.FlexDirection;
import app.util3.CommonUtilsKt;
import app.util3.ContainerNode2;
import app.util3.Element;
import app.util3.Taggable;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.ContentViewInit;

public class ScrollView2<A extends ScrollAttr, E extends ListAttr> extends ContainerNode2 {
    public static final KProperty[] PROPERTIES2;
    /**
     * NONE mode: not synchronized; ScrollViewEventSetFactory builds the set on first access.
     */
    public final Lazy observerSetDelegate = CommonUtilsKt.lazy(LazyThreadSafetyMode.NONE, ScrollViewEventSetFactory.INSTANCE);
    public float contentOffsetX;
    public float contentOffsetY;
    public ListView3 contentView;

    /**
     * Called once, on the first addChild; subclasses may override it to supply another content
     * view.
     */
    public ListView3 createContentView() {
        return new ListView3();
    }

    /**
     * Null until the first child is added.
     */
    public final ListView3 getContentView() {
        return this.contentView;
    }

    /**
     * Tells each registered RowScope observer that the page has appeared.
     */
    public final void onPageAppear() {
        Lazy delegate = this.observerSetDelegate;
        KProperty property = PROPERTIES2[0];
        // Iterates over a copy so observers may change the set while being notified.
        Iterator it = d.o.a.a((HashSet) delegate.getValue()).iterator();
        while (it.hasNext()) {
            ((RowScope) it.next()).notifyObserver();
        }
    }

    @Override
    public A createAttrs() {
        return (A) new ScrollAttr();
    }

    @Override
    public E createEvents() {
        return (E) new ListAttr();
    }

    // Fills in the arguments left out by the caller, as selected by the mask bits.
    public static void setContentOffset$default(ScrollView2 scrollView, float offsetX, float offsetY, boolean animated, OffsetLabel suffixLabel, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setContentOffset");
        }
        // Bit 4 defaults animated to false and bit 8 defaults the label to null; e.g. mask 12
        // gives setContentOffset(x, y, false, null).
        if ((mask & 4) != 0) {
            animated = false;
        }
        if ((mask & 8) != 0) {
            suffixLabel = null;
        }
        scrollView.setContentOffset(offsetX, offsetY, animated, suffixLabel);
    }

    public final void setContentOffset(final float offsetX, final float offsetY, final boolean animated, final OffsetLabel suffixLabel) {
        final class ContentOffsetTask extends Lambda implements Function0 {
            ContentOffsetTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The label text is appended right after the animated flag; e.g. offsets 0 and 120
                // give "0.0 120.0 " followed by the flag from boolToInt and the label.
                String suffix = suffixLabel != null ? suffixLabel.toString() : "";
                Taggable renderView = ScrollView2.this.renderView;
                if (renderView != null) {
                    renderView.callMethod("contentOffset", offsetX + " " + offsetY + " " + CommonUtilsKt.boolToInt(animated) + suffix, null);
                }
                return Unit.INSTANCE;
            }
        }
        ContentOffsetTask task = new ContentOffsetTask();
        // Runs at once when the render view exists, otherwise waits until it is created.
        if (this.renderView != null) {
            task.invoke();
        } else {
            getPendingTasks().add(task);
        }
    }

    @Override
    public void addChild(Element child, Function1 init) {
        // The content view is created and attached only once; later children reuse it.
        if (this.contentView == null) {
            this.contentView = createContentView();
            this.contentView.flexNode.setFlexDirection(flexNode.style.flexDirection);
            this.contentView.flexNode.setJustifyContent(flexNode.style.justifyContent);
            this.contentView.flexNode.setAlignItems(flexNode.style.alignItems);
            this.contentView.flexNode.setFlexWrap(flexNode.style.flexWrap);
            FlexDirection flexDirection = flexNode.style.flexDirection;
            // Any direction other than ROW or ROW_REVERSE attaches the content view with
            // COLUMN_INIT.
            if (flexDirection != FlexDirection.ROW && flexDirection != FlexDirection.ROW_REVERSE) {
                super.addChild(this.contentView, ContentViewInit.COLUMN_INIT);
            } else {
                super.addChild(this.contentView, ContentViewInit.ROW_INIT);
            }
        }
        // Every child, the first one included, goes into the content view rather than the
        // container itself.
        this.contentView.addChild(child, init);
    }

    /**
     * Returns the observer set, creating it on the first call.
     */
    public final HashSet<RowScope> getObserverSet() {
        Lazy delegate = this.observerSetDelegate;
        KProperty property = PROPERTIES2[0];
        return (HashSet) delegate.getValue();
    }

    public static final ScrollAttr getScrollerAttr(ScrollView2 scrollView) {
        return (ScrollAttr) scrollView.getAttr();
    }

    @Override
    public void didInit() {
        super.didInit();
        // Passes the handler registered under "scroll" to ScrollEventTask, which is added as an
        // event observer.
        Function1<Object, Unit> scrollHandler = ((ListAttr) getEvent()).getHandler("scroll");
        addEventObserver(new ScrollEventTask(this, scrollHandler));
    }

    @Override
    public String getViewName() {
        return "KRScrollView";
    }

    /**
     * Enables scrolling each time the node appears.
     */
    @Override
    public void onAppear() {
        ((ScrollAttr) getAttr()).scrollEnable(true);
    }

    static {
        // Builds the observer-set property reference once, when the class loads.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollView2.class),
                "scrollerViewEventObserverSet", "getScrollerViewEventObserverSet()Ljava/util/HashSet;");
        Reflection.property1(property);
        properties[0] = property;
        PROPERTIES2 = properties;
    }
}
