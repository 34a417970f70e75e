/*
 * Builds a children layout. It first applies the shared ChildrenContainerAttrLambda attributes,
 * then a child view guarded by ChildrenConditionLambda, then a description text. Each nested
 * lambda gets this instance as owner. DescriptionTextLambda goes through this lambda to the
 * ContainerOwner's dispatcher to count levels.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.widget.LayoutView;

public final class ChildrenContainerLambda extends Lambda implements Function1 {
   public final ContainerOwner owner;

   public ChildrenContainerLambda(ContainerOwner var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((LayoutView)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(LayoutView var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.attr(ChildrenContainerAttrLambda.INSTANCE);
         ViewDsl.viewIf(var1, new ChildrenConditionLambda(this), new ChildrenBuilderLambda(this));
         ViewDsl.text(var1, new ItemDescriptionLambda(this));
      }
   }
}
