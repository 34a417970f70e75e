/*
 * Updates the SectionListHost reached through a SectionLoader owner, in a way picked by mode. Mode
 * 1 posts each ListChange from a list payload. Mode 0 swaps in a SectionData payload between two
 * size-based changes.
 */
package unnamed;

import app.core.base.ui.list.SectionListHost;
import app.core.base.ui.widget.change.ListChange;
import app.core.base.ui.widget.change.SectionData;

import h.m;
import h.p.c.i;

import java.util.List;

public final class BatchSyncAction extends i implements h.p.b.a {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public BatchSyncAction(int mode, Object owner, Object payload) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // h.p.b.a
    public final Object a() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                // An empty list posts nothing; otherwise changes are posted in list order.
                if (!((List) this.payload).isEmpty()) {
                    List<ListChange> list = (List<ListChange>) this.payload;
                    for (ListChange change : list) {
                        SectionListHost.postChange(((SectionLoader) this.owner).this$0, change);
                    }
                }
                return m.a;
            }
            // Any mode other than 0 or 1 throws NullPointerException.
            throw null;
        }
        // The size is read before setSection so the first change spans the old items, e.g. 0 to 5
        // for five items; it is read again afterwards for the second change.
        int size = ((SectionLoader) this.owner).this$0.getItems().size();
        ListChange removal = new ListChange(2, 0, size);
        ((SectionLoader) this.owner).this$0.notifyChange(removal);
        ((SectionLoader) this.owner).this$0.setSection((SectionData) this.payload);
        int size2 = ((SectionLoader) this.owner).this$0.getItems().size();
        ListChange insertion = new ListChange(1, 0, size2);
        SectionListHost host = ((SectionLoader) this.owner).this$0;
        // applyChange receives the second change together with the list from the host's items
        // source.
        host.applyChange(insertion, (List) SectionListHost.itemsSource(host).a());
        return m.a;
    }
}
