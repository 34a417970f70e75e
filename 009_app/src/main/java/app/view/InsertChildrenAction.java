/*
 * One-argument callback: given a ViewRoot receiver, it asks owner to insert items as children. The
 * ChildRange it builds takes its start from startIndex and its count from the items at or after
 * startIndex.
 */
package app.view;

import app.observable.change.ChildRange;
import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.p.c.h;

import java.util.List;

public final class InsertChildrenAction extends h implements l {
    public final ViewRoot owner;
    public final int startIndex;
    public final List items;

    @Override
    public Object a(Object receiver) {
        g.d((ViewRoot) receiver, "receiver$0");
        int start = this.startIndex;
        // The count runs from startIndex to the end of items, so 5 items with startIndex 2 give a
        // count of 3. The receiver is only null-checked; owner performs the insert.
        int count = this.items.size() - this.startIndex;
        ChildRange range = new ChildRange(1, start, count);
        this.owner.insertChildren(range, this.items);
        return m.a;
    }

    public InsertChildrenAction(ViewRoot owner, int startIndex, List items) {
        super(1);
        this.owner = owner;
        this.startIndex = startIndex;
        this.items = items;
    }
}
