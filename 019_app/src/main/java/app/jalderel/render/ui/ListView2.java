/*
 * A scroll view for lists that builds its content as a CardScope and notifies that scope once the
 * content has a non-empty laid-out frame. It also restores the scroll offset when the native view
 * is recreated. destroyNative sets a pending flag. The next prepare then reapplies the stored
 * offsets before the base prepare runs, and clears the flag afterwards.
 */
package app.jalderel.render.ui;

import app.layout2.Frame;
import app.layout2.LayoutNode;
import app.util3.AnimatedNode;

public class ListView2<A extends ImageView2, E extends ViewState> extends ScrollView2<A, E> {
    public boolean scrollRestorePending;

    @Override
    public String getViewName() {
        return "KRListView";
    }

    @Override
    public A createAttr() {
        return (A) new ImageView2();
    }

    @Override
    public E createEvent() {
        return (E) new ViewState();
    }

    @Override
    public ListView3 onCreate() {
        return new CardScope();
    }

    @Override
    public void drawSelf(Frame frame) {
        d.p.c.g.d(frame, "frame");
        super.drawSelf(frame);
        AnimatedNode content = getChildren();
        if (content != null) {
            LayoutNode layoutNode = content.layoutNode;
            if (layoutNode != null) {
                Frame contentFrame = layoutNode.frame;
                // The notification is skipped while the content frame is null or empty, so it
                // fires on each draw that has a non-empty content frame.
                if (contentFrame != null && !contentFrame.isEmpty()) {
                    ListView3 children = getChildren();
                    CardScope cardScope = (CardScope) (!(children instanceof CardScope) ? null : children);
                    if (cardScope != null) {
                        cardScope.onFrameReady();
                    }
                }
            }
        }
    }

    @Override
    public void prepare() {
        // Restore the scroll position after the native view was recreated
        if (this.scrollRestorePending) {
            // Passes animated as false and uses mask 8, so the extra argument defaults to null and
            // the offset is sent as a plain offset call.
            setContentOffset$default(this, this.contentOffsetX, this.contentOffsetY, false, null, 8, null);
        }
        super.prepare();
        this.scrollRestorePending = false;
    }

    @Override
    public void destroyNative() {
        super.destroyNative();
        this.scrollRestorePending = true;
    }
}
