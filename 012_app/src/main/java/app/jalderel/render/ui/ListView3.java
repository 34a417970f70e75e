/*
 * Scroll element for lists whose content is a ListNode, laid out after each draw. A content offset
 * stored on the element is sent again whenever the native view is rebuilt: destroyNative sets the
 * flag, and the next prepare applies the offset before the parent prepares, then clears the flag.
 */
package app.jalderel.render.ui;

import app.layout2.Frame;
import app.layout2.LayoutNode;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class ListView3<A extends ViewState, E extends ListViewState> extends ScrollEvent<A, E> {
    // Set when the native view is torn down, so the content offset is applied again on the next prepare().
    public boolean isScrollingStarted;

    @Override
    @NotNull
    public ListNodeBase createContentView() {
        return new ListNode();
    }

    @Override
    public void drawSelf(@NotNull Frame frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
        super.drawSelf(frame);
        ListNodeBase content = getContentView();
        if (content != null) {
            LayoutNode layoutNode = content.layoutNode;
            if (layoutNode != null) {
                Frame contentFrame = layoutNode.frame;
                // Layout of the list content is skipped until the content frame has a non-empty
                // size.
                if (contentFrame != null && !contentFrame.isEmpty()) {
                    ListNodeBase contentView = getContentView();
                    ListNode listNode = !(contentView instanceof ListNode) ? null : (ListNode) contentView;
                    if (listNode != null) {
                        listNode.layoutContent();
                    }
                }
            }
        }
    }

    @Override
    public void prepare() {
        if (this.isScrollingStarted) {
            // Mask 8 leaves the boolean as passed, false here, and sets the tag to null.
            ScrollEvent.setContentOffset$default(this, this.contentOffsetX, this.contentOffsetY, false, null, 8, null);
        }
        super.prepare();
        this.isScrollingStarted = false;
    }

    @Override
    public void destroyNative() {
        super.destroyNative();
        this.isScrollingStarted = true;
    }

    @Override
    @NotNull
    public A createAttr() {
        // Unchecked cast; EventCallback overrides this with its own attribute type.
        return (A) new ViewState();
    }

    @Override
    @NotNull
    public E createEvent() {
        return (E) new ListViewState();
    }

    @Override
    @NotNull
    public String getViewName() {
        return "KRListView";
    }
}
