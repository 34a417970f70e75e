/*
 * Applies list changes to the ListComponent reached through the captured ListScope, using payload
 * as input. Mode 0 swaps in a new DataSet between an operation sized to the old items and one
 * sized to the new items. Mode 1 posts each UpdateOperation in a list, in list order.
 */
package unnamed;

import java.util.List;

import app.core.framework.base.list.ListComponent;
import app.core.framework.base.update.diff.DataSet;
import app.core.framework.base.update.diff.UpdateOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentStateCheck extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object outer;
    public final Object payload;

    public ContentStateCheck(int caseIndex, Object obj, Object obj2) {
        super(0);
        this.caseIndex = caseIndex;
        this.outer = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                int size = ((ListScope) this.outer).this$0.getItems().size();
                // Sized before the swap: with 5 old items the operation is built as (2, 0, 5) and
                // applied before setDataSet replaces the items.
                UpdateOperation beforeUpdate = new UpdateOperation(2, 0, size);
                ((ListScope) this.outer).this$0.applyUpdate(beforeUpdate);
                ((ListScope) this.outer).this$0.setDataSet((DataSet) this.payload);
                // Read again after setDataSet, so with 3 new items the second operation is built
                // as (1, 0, 3).
                int newSize = ((ListScope) this.outer).this$0.getItems().size();
                UpdateOperation afterUpdate = new UpdateOperation(1, 0, newSize);
                ListComponent list = ((ListScope) this.outer).this$0;
                // The item source snapshot is taken after the swap and dispatched together with
                // the operation.
                list.dispatchUpdate(afterUpdate, (List) ListComponent.getItemSource(list).snapshot());
                return Unit.INSTANCE;
            }
            case 1: {
                List operations = (List) this.payload;
                // An empty list posts nothing; payload is expected to be a List of
                // UpdateOperation, and each element is cast as the loop reaches it.
                if (!operations.isEmpty()) {
                    for (UpdateOperation operation : (List<UpdateOperation>) operations) {
                        ListComponent.postUpdate(((ListScope) this.outer).this$0, operation);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
