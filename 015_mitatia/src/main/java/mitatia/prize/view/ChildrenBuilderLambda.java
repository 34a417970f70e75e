/*
 * Content block for the conditional view in ChildrenContainerLambda. ViewDsl.viewIf pairs it with
 * ChildrenConditionLambda as the condition. When run, it adds one child built by
 * ChildrenItemLambda and passes itself so the child can reach the container's owner chain.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.layout.ContainerScope;

public final class ChildrenBuilderLambda extends Lambda implements Function1 {
   public final ChildrenContainerLambda owner;

   public ChildrenBuilderLambda(ChildrenContainerLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((ContainerScope)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(ContainerScope var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         ViewDsl.child(var1, new ChildrenItemLambda(this));
      }
   }
}
