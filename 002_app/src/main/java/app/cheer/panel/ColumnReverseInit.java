/*
 * Container attribute block with no fields that lays out children in a column running from bottom
 * to top.
 */
package app.cheer.panel;

import app.kr.base.ContainerAttr;
import app.kr.layout.FlexDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnReverseInit extends Lambda implements Function1 {
   /**
    * Shared single instance; the block holds no state, so callers reuse it instead of creating new
    * ones.
    */
   public static final ColumnReverseInit INSTANCE = new ColumnReverseInit();

   @Override
   public Object invoke(Object receiver) {
      ContainerAttr $receiver = (ContainerAttr)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.flexDirection(FlexDirection.COLUMN_REVERSE);
      return Unit.INSTANCE;
   }

   public ColumnReverseInit() {
      super(1);
   }
}
