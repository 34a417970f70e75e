/*
 * Updates the ItemListAdapter reached through an AdapterHolder in one of two ways, picked by
 * $r8$classId. Id 1 treats the payload as a List of ListChange and applies each one, in list
 * order, through ItemListAdapter.applyChange. Id 0 treats the payload as ListData and replaces the
 * adapter's whole content, reporting one change before and one after setData.
 */
package unnamed;

import mitatia.ui.adapter.ItemListAdapter;
import mitatia.ui.list.ListChange;
import mitatia.ui.list.ListData;

import h.m;
import h.p.c.i;

import java.util.Iterator;
import java.util.List;

public final class BatchSyncAction extends i implements h.p.b.a {
    public final Object $payload;
    public final int $r8$classId;
    public final Object this$0;

    public BatchSyncAction(int classId, Object receiver, Object payload) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = receiver;
        this.$payload = payload;
    }

    @Override // h.p.b.a
    public final Object c() {
        int classId = this.$r8$classId;
        if (classId != 0) {
            if (classId == 1) {
                List list = (List) this.$payload;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ItemListAdapter.applyChange(((AdapterHolder) this.this$0).this$0, (ListChange) it.next());
                    }
                }
                return m.a;
            }
            // Any id other than 0 or 1 throws NullPointerException.
            throw null;
        }
        // The old count must be read before setData so the first change spans the items being
        // replaced, for example 5 old items give ListChange(2, 0, 5).
        int size = ((AdapterHolder) this.this$0).this$0.getItems().size();
        ListChange removal = new ListChange(2, 0, size);
        ((AdapterHolder) this.this$0).this$0.onChange(removal);
        ((AdapterHolder) this.this$0).this$0.setData((ListData) this.$payload);
        // Read again after setData so the second change spans the new items, for example 3 new
        // items give ListChange(1, 0, 3), which is dispatched together with the list from
        // itemsProvider.
        int size2 = ((AdapterHolder) this.this$0).this$0.getItems().size();
        ListChange insertion = new ListChange(1, 0, size2);
        ItemListAdapter adapter = ((AdapterHolder) this.this$0).this$0;
        adapter.dispatch(insertion, (List) ItemListAdapter.itemsProvider(adapter).c());
        return m.a;
    }
}
