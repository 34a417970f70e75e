/*
 * Runs one of two deferred updates on the ModelHolder's owner view, chosen by payload. With
 * payload 0, it dispatches a kind-2 range over all current children, attaches the given
 * ListenerHolder, and then dispatches a kind-1 range over the children together with the items
 * from the view's item source. With payload 1, it passes each ChildRange in the given list to
 * ViewBase.applyChange for the owner.
 */
package unnamed;

import app.client.common.core.observable.change.ChildRange;
import app.client.common.core.observable.change.ListenerHolder;
import app.view.ViewBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class DeferredUpdate extends Lambda implements Function0 {
   public final int payload;
   public final Object owner2;
   public final Object argument;

   @Override
   public final Object invoke() {
      int mode = this.payload;
      if (mode != 0) {
         if (mode != 1) {
            throw null;
         } else {
            List items = (List)this.argument;
            // An empty list skips the loop, and the method returns Unit.
            if (!items.isEmpty()) {
               Iterator iterator = ((Iterable)this.argument).iterator();

               while(iterator.hasNext()) {
                  ChildRange range = (ChildRange)iterator.next();
                  ViewBase.applyChange(((ModelHolder)this.owner2).owner, range);
               }
            }

            return Unit.INSTANCE;
         }
      } else {
         // For example, with 5 children this dispatches ChildRange(2, 0, 5) before attaching.
         int count = ((ModelHolder)this.owner2).owner.getChildren().size();
         Object change = new ChildRange(2, 0, count);
         ((ModelHolder)this.owner2).owner.dispatchRange((ChildRange)change);
         ((ModelHolder)this.owner2).owner.attach((ListenerHolder)this.argument);
         // The size is read again after attach, so this range spans the child count at that point.
         change = new ChildRange(1, 0, ((ModelHolder)this.owner2).owner.getChildren().size());
         ((ModelHolder)this.owner2).owner.dispatchRangeWithItems((ChildRange)change, (List)ViewBase.getItemSource(((ModelHolder)this.owner2).owner).get());
         return Unit.INSTANCE;
      }
   }

   public DeferredUpdate(int payload, Object owner2, Object argument) {
      super(0);
      this.payload = payload;
      this.owner2 = owner2;
      this.argument = argument;
   }
}
