/*
 * Runs one of two deferred actions, when invoked, on the ViewBase reached through a ModelHolder.
 * Id 1 applies each ChildRange in a list to that view in list order; id 0 adds a range over all
 * current children, installs a listener, then replaces a range over the children with fresh ranges
 * from the view's range provider. The second field holds the list or the listener, by id.
 */
package unnamed;

import app.client.lib.core.observable.ranges.ChildRange;
import app.client.lib.core.observable.ranges.ListenerHolder;
import app.view.ViewBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DeferredUpdate extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Object $this_deferredUpdate;
    public final Object $views;

    // $r8$classId selects which of the merged lambda bodies runs
    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        if (i != 0) {
            if (i == 1) {
                if (!((List) this.$views).isEmpty()) {
                    for (ChildRange range : (List<ChildRange>) this.$views) {
                        ViewBase.applyRange(((ModelHolder) this.$this_deferredUpdate).this$0, range);
                    }
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        int size = ((ModelHolder) this.$this_deferredUpdate).this$0.getChildren().size();
        ChildRange childRange = new ChildRange(2, 0, size);
        ((ModelHolder) this.$this_deferredUpdate).this$0.addRange(childRange);
        ((ModelHolder) this.$this_deferredUpdate).this$0.setListener((ListenerHolder) this.$views);
        // The count is read again after addRange and setListener rather than reusing size, so this
        // range covers the children present at this point.
        int size2 = ((ModelHolder) this.$this_deferredUpdate).this$0.getChildren().size();
        ChildRange childRange2 = new ChildRange(1, 0, size2);
        ViewBase view = ((ModelHolder) this.$this_deferredUpdate).this$0;
        view.replaceRanges(childRange2, (List) ViewBase.getRangeProvider(view).newRanges());
        return Unit.INSTANCE;
    }

    public DeferredUpdate(int i, Object obj, Object obj2) {
        super(0);
        this.$r8$classId = i;
        this.$this_deferredUpdate = obj;
        this.$views = obj2;
    }
}
