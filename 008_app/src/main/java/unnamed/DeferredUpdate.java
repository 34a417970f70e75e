/*
 * Runs a deferred update on the view of the ViewCallback held in $parent, which must be a
 * ViewCallback. In state 0, $param must be a ListenerHolder; in state 1, it must be a list of
 * ChildRange values.
 */
package unnamed;

import app.observable.change.ChildRange;
import app.observable.change.ListenerHolder;
import app.view.ViewBase;

import app.core.util.m;
import d.p.b.a;
import d.p.c.h;

import java.util.Iterator;
import java.util.List;

/**
 * Lambda body chosen by {@code $state}: 0 swaps the listener and reloads all children,
 * 1 notifies the view of every range in the given list.
 */
public final class DeferredUpdate extends h implements a {

   public final int $state;
   public final Object $parent;
   public final Object $param;

   @Override
   public final Object b() {
      List it;
      switch(this.$state) {
      case 0:
         ((ViewCallback)this.$parent).view.removeRange(new ChildRange(2, 0, ((ViewCallback)this.$parent).view.getChildren().size()));
         ((ViewCallback)this.$parent).view.setListener((ListenerHolder)this.$param);
         // The source list is read only after the listener is swapped, and its size sets the end
         // of the inserted range, so three items insert range 0 to 3.
         it = (List)ViewBase.getSource(((ViewCallback)this.$parent).view).b();
         ((ViewCallback)this.$parent).view.insertRange(new ChildRange(1, 0, it.size()), it);
         return m.a;
      case 1:
         it = (List)this.$param;
         // An empty list skips the loop, and both paths return the same value.
         if (!it.isEmpty()) {
            Iterator iterator = it.iterator();

            while(iterator.hasNext()) {
               ChildRange range = (ChildRange)iterator.next();
               ViewBase.notifyRange(((ViewCallback)this.$parent).view, range);
            }

            return m.a;
         }

         return m.a;
      default:
         // Any other state throws a NullPointerException.
         throw null;
      }
   }

   public DeferredUpdate(int state, Object parent, Object param) {
      super(0);
     this.$state = state;
     this.$parent = parent;
     this.$param = param;
   }

}
