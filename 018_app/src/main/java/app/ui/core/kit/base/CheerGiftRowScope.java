/*
 * A container view that keeps an ordered list of child views and mirrors it into the flex layout
 * tree and the native render tree. addChild and removeChild run the child's attach and detach
 * callbacks in a fixed order around the list change. createFlexNode must run once: it builds each
 * child's flex node and links them at increasing indices. createRenderView builds child render
 * views and inserts them under this view's own render view when one exists. needsRenderView lets a
 * plain container without props or events be flattened, and setFrame then places the children's
 * render views directly.
 */
package app.ui.core.kit.base;

import app.layout.node.plugin.PluginEventNode;
import app.ui.core.kit.layout.LayoutFrame;
import app.ui.core.kit.manager.BridgeManager;
import app.ui.core.kit.pager.JalderelPage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class CheerGiftRowScope<A extends Attr, E extends PluginEventNode> extends BaseView<A, E> {
    public boolean flexNodeCreated;
    public final ArrayList<BaseView<?, ?>> children = new ArrayList<>();
    public LayoutFrame lastFrame = new LayoutFrame(0.0F, 0.0F, 0.0F, 0.0F);

    /**
     * Order matters: the pager id is set and checked, the child is appended, its parent ref set,
     * the move callbacks run, then init and finally didInit.
     */
    public <T extends BaseView<?, ?>> void addChild(T child, Function1<? super T, Unit> init) {
        int size = children.size();
        child.setPagerId(pagerId);
        // An empty pager id stops here, before the child joins the list.
        if (child.pagerId.length() == 0) {
            UtilsKt.error("pager id is empty");
            throw null;
        }
        children.add(size, child);
        child.setParentRef(nativeRef);
        child.willMoveToParent();
        child.didMoveToParent();
        init.invoke(child);
        child.didInit();
    }

    // Iterates over a copy, so the action may change the children list.
    public final void forEachChild(Function1<? super BaseView<?, ?>, Unit> action) {
        Iterator<BaseView<?, ?>> iterator = CollectionsKt.toList(children).iterator();
        while (iterator.hasNext()) {
            action.invoke(iterator.next());
        }
    }

    @Override
    public void createFlexNode() {
        // A second call throws after super.createFlexNode has already run.
        super.createFlexNode();
        if (flexNodeCreated) {
            throw new RuntimeException("error: duplicate createFlexNode");
        }
        flexNodeCreated = true;
        int index = 0;
        ArrayList<BaseView<?, ?>> list = new ArrayList<>();
        forEachChild(new ChildNode(list));
        Iterator<BaseView<?, ?>> iterator = list.iterator();
        while (iterator.hasNext()) {
            BaseView<?, ?> child = iterator.next();
            child.createFlexNode();
            // Children are linked at 0, 1, 2 and onward in the order the ChildNode action put them
            // into list.
            flexNode.addChildAt(child.flexNode, index);
            index++;
        }
    }

    @Override
    public void createRenderView() {
        super.createRenderView();
        Iterator<BaseView<?, ?>> iterator = getChildrenCopy().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            BaseView<?, ?> child = iterator.next();
            // Every child builds its render view, but insertion and the index step happen only
            // while this view has one, so indices stay consecutive among inserted children.
            child.createRenderView();
            RenderView renderView = this.renderView;
            if (renderView != null) {
                int childRef = child.nativeRef;
                BridgeManager.INSTANCE.insertSubRenderView(renderView.pagerId, renderView.nativeRef, childRef, index);
                index++;
            }
        }
    }

    @Override
    public void didRemoveFromParent() {
        super.didRemoveFromParent();
        forEachChild(new ViewContainer(this));
    }

    // False only when the view has no props, may be flattened and handles no events.
    public final boolean needsRenderView() {
        Lazy forceRenderView = ((JalderelPage) getPager()).forceRenderView;
        // A page-wide forceRenderView overrides every other test.
        if ((Boolean) forceRenderView.getValue()) {
            return true;
        }
        if (getAttr().propMap.isEmpty() && getAttr().canFlatten) {
            E event = getEvent();
            if (event.eventMap.isEmpty() && event.getPluginEventsMap().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public final List<BaseView<?, ?>> getChildrenCopy() {
        ArrayList<BaseView<?, ?>> list = new ArrayList<>();
        // The returned list holds whatever RemoveChildAction collects during one pass over a
        // snapshot of children.
        forEachChild(new RemoveChildAction(list));
        return list;
    }

    @Override
    public void setFrame(LayoutFrame frame) {
        super.setFrame(frame);
        // With no render view of its own, this view leaves each child to place its render view
        // from its flex frame. This is skipped while lastFrame is still empty, as on the first
        // call.
        if (!hasRenderView() && !lastFrame.isEmpty()) {
            for (BaseView<?, ?> child : getChildrenCopy()) {
                child.setFrameToRenderView(child.flexNode.frame);
            }
        }
        lastFrame = frame;
    }

    public void removeChild(BaseView<?, ?> child) {
        // Callbacks run around the list removal, and the parent ref is reset to 0 last.
        child.willRemoveFromParent();
        children.remove(child);
        child.didRemoveFromParent();
        child.setParentRef(0);
    }
}
