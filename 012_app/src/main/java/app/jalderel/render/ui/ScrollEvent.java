/*
 * Scroll container element that wraps its children in one content node, forwards scroll events and
 * sends content offsets to the native view. addChild creates the content node on the first child,
 * copies the container's flex settings into it, then routes every child into it. setContentOffset
 * sends the offset at once when a taggable exists and otherwise queues it as a pending task. A
 * lazily built set of observers is notified on page appear.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScrollEvent<A extends ListAttr, E extends ScrollAttrNode> extends ContainerNode2<A, E> {
    /**
     * Holds the property reference for the observer set delegate, built once in the static block.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so the set must be used from one
     * thread.
     */
    public final Lazy scrollerViewEventObserverSet$delegate = CommonUtilsKt.createLazy(LazyThreadSafetyMode.NONE, ScrollerViewEventObserverSet.INSTANCE);
    /**
     * Stored offsets; ListView3 reads them to send the offset again after the native view is
     * rebuilt.
     */
    public float contentOffsetX;
    public float contentOffsetY;
    /**
     * Null until the first addChild call creates it.
     */
    public ListNodeBase contentView;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScrollEvent.class), "scrollerViewEventObserverSet", "getScrollerViewEventObserverSet()Ljava/util/HashSet;");
        Reflection.mutableProperty1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    /**
     * Static accessor for the attribute object, cast to ListAttr.
     */
    public static final ListAttr attrOf(ScrollEvent scrollEvent) {
        return (ListAttr) scrollEvent.getView();
    }

    @NotNull
    public ListNodeBase createContentView() {
        return new ListNodeBase();
    }

    public final ListNodeBase getContentView() {
        return this.contentView;
    }

    public final void onPageAppear() {
        // Iterates over a copy, so an observer may add or remove entries of the set while it is
        // notified.
        Iterator<ScrollObserver> it = CollectionsKt.toList(getObserverSet()).iterator();
        while (it.hasNext()) {
            it.next().notifyObserver();
        }
    }

    @Override
    public void initEvents() {
        super.initEvents();
        // The handler returned for the scroll event is wrapped in a listener attached to this
        // element.
        Function1<Object, Unit> scrollHandler = ((ScrollAttrNode) getNode()).registerEvent("scroll");
        attachListener(new ScrollEventListener(this, scrollHandler));
    }

    /**
     * Enables auto scroll on the attribute object when the element initialises.
     */
    @Override
    public void willInit() {
        ((ListAttr) getView()).setAutoScroll(true);
    }

    /**
     * Default-argument bridge: bit 4 of the mask resets the boolean to false and bit 8 resets the
     * tag to null; a non-null last argument is rejected.
     */
    public static void setContentOffset$default(ScrollEvent scrollEvent, float f, float f2, boolean z, OffsetTag offsetTag, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setContentOffset");
        }
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            offsetTag = null;
        }
        scrollEvent.setContentOffset(f, f2, z, offsetTag);
    }

    @Override
    @NotNull
    public A createAttr() {
        return (A) new ListAttr();
    }

    @Override
    @NotNull
    public E createEvent() {
        return (E) new ScrollAttrNode();
    }

    public final void setContentOffset(float f, float f2, boolean z, @Nullable OffsetTag offsetTag) {
        final OffsetTag offsetTag2 = offsetTag;
        final float f3 = f;
        final float f4 = f2;
        final boolean z2 = z;
        final class ContentOffsetTask extends Lambda<Unit> implements Function0<Unit> {
            ContentOffsetTask() {
                super(0);
            }

            @Override
            @NotNull
            public Unit invoke() {
                // Payload example: offsets 0.0 and 120.5 with the boolean true and no tag give
                // "0.0 120.5 " followed by boolToInt(true); a tag is appended with no space before
                // it.
                String tag = offsetTag2 != null ? offsetTag2.toString() : "";
                Taggable taggable = ScrollEvent.this.taggable;
                if (taggable != null) {
                    // A null taggable at run time sends nothing.
                    taggable.dispatchEvent("contentOffset", f3 + " " + f4 + " " + CommonUtilsKt.boolToInt(z2) + tag, null);
                }
                return Unit.INSTANCE;
            }
        }
        ContentOffsetTask task = new ContentOffsetTask();
        Intrinsics.checkParameterIsNotNull(task, "task");
        // Runs at once when the native view exists, otherwise once it has been created.
        if (this.taggable != null) {
            task.invoke();
        } else {
            getPendingTasks().add(task);
        }
    }

    @Override
    public <T extends Element<?, ?>> void addChild(@NotNull T child, @NotNull Function1<? super T, Unit> init) {
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(init, "init");
        // Only the first child creates the content node, so flex settings changed on the container
        // later are not copied to it.
        if (this.contentView == null) {
            this.contentView = createContentView();
            ListNodeBase listNodeBase = this.contentView;
            if (listNodeBase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listNodeBase.layoutNode.setFlexDirection(this.layoutNode.style.flexDirection);
            ListNodeBase listNodeBase2 = this.contentView;
            if (listNodeBase2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listNodeBase2.layoutNode.setJustifyContent(this.layoutNode.style.justifyContent);
            ListNodeBase listNodeBase3 = this.contentView;
            if (listNodeBase3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listNodeBase3.layoutNode.setWrap(this.layoutNode.style.wrap);
            ListNodeBase listNodeBase4 = this.contentView;
            if (listNodeBase4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listNodeBase4.layoutNode.setSpacing(this.layoutNode.style.spacing);
            FlexDirection flexDirection = this.layoutNode.style.flexDirection;
            // Row directions add the content node with the ROW init, all others with COLUMN.
            if (flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE) {
                ListNodeBase listNodeBase5 = this.contentView;
                if (listNodeBase5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                super.addChild(listNodeBase5, ScrollContentInit.ROW);
            } else {
                ListNodeBase listNodeBase8 = this.contentView;
                if (listNodeBase8 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                super.addChild(listNodeBase8, ScrollContentInit.COLUMN);
            }
        }
        ListNodeBase listNodeBase11 = this.contentView;
        if (listNodeBase11 != null) {
            // Every child, the first included, ends up inside the content node, not in this
            // container.
            listNodeBase11.addChild(child, init);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @NotNull
    public final HashSet<ScrollObserver> getObserverSet() {
        // Returns the lazily created set; repeated calls give the same instance.
        Lazy result$iv = this.scrollerViewEventObserverSet$delegate;
        KProperty property$iv = $$delegatedProperties[0];
        return (HashSet<ScrollObserver>) result$iv.getValue();
    }

    @Override
    @NotNull
    public String getViewName() {
        return "KRScrollView";
    }

    /**
     * Factory for the lazy delegate; each invoke returns a new empty HashSet, and the lazy calls
     * it once.
     */
    static final class ScrollerViewEventObserverSet extends Lambda<HashSet<ScrollObserver>> implements Function0<HashSet<ScrollObserver>> {
        public static final ScrollerViewEventObserverSet INSTANCE = new ScrollerViewEventObserverSet();

        ScrollerViewEventObserverSet() {
            super(0);
        }

        @Override
        @NotNull
        public final HashSet<ScrollObserver> invoke() {
            return new HashSet<>();
        }
    }
}
