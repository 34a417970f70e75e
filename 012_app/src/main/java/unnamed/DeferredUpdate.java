/*
 * A deferred action whose kind picks one of two jobs against the owner reached through an
 * ArrayModelHolder. Kind 0 takes the old item count, applies a range over those items, swaps in a
 * new source, then reports a range over the new items together with the owner's items-provider
 * result. Kind 1 hands each range of a list to the owner's dispatch, in list order.
 */
package unnamed;

import app.observable.ChildRange;
import app.observable.ListenerHolder;
import app.view.RelayoutAction;
import app.core.util.m;
import d.p.b.a;
import d.p.c.h;

import java.util.List;

public final class DeferredUpdate extends h implements a {
   // 0: reload every child from the listener holder in argument, 1: apply each range of the list in argument
   public final int kind;
   public final Object holder;
   public final Object argument;

   public DeferredUpdate(int kind, Object holder, Object argument) {
      super(0);
      this.kind = kind;
      this.holder = holder;
      this.argument = argument;
   }

   @Override
   public final Object b() {
      switch(this.kind) {
      case 0:
         // The size is read before applyChange and setSource, so this range spans the items
         // present before the swap, starting at index 0.
         int size = ((ArrayModelHolder)this.holder).this$0.getItems().size();
         ChildRange removed = new ChildRange(2, 0, size);
         ((ArrayModelHolder)this.holder).this$0.applyChange(removed);
         ((ArrayModelHolder)this.holder).this$0.setSource((ListenerHolder)this.argument);
         // The size is read again after setSource, so this range spans the new source's items.
         int newSize = ((ArrayModelHolder)this.holder).this$0.getItems().size();
         ChildRange inserted = new ChildRange(1, 0, newSize);
         RelayoutAction owner = ((ArrayModelHolder)this.holder).this$0;
         owner.notifyRangeChanged(inserted, (List)RelayoutAction.getItemsProvider(owner).b());
         return m.a;
      case 1:
         if (!((List)this.argument).isEmpty()) {
            // Ranges are dispatched one at a time in list order.
            for (ChildRange range : (List<ChildRange>)this.argument) {
               RelayoutAction.dispatchRange(((ArrayModelHolder)this.holder).this$0, range);
            }
         }

         return m.a;
      default:
         throw null;
      }
   }
}
