/*
 * Applies column-reverse flex direction to the body node. It then passes the panel's current
 * effectVisible to b, reading the same delegate that setEffectVisible writes.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColumnReverseBuilder extends Lambda<Unit> implements Function1<e.c.a.a.a.o, Unit> {
   public final CheerGiftEffectPanel.PanelBodyBuilder parent;

   @Override
   public Unit invoke(e.c.a.a.a.o attr) {
      attr.a(layout.node.FlexDirection.COLUMN_REVERSE);
      CheerGiftEffectPanel panel = this.parent.this$0;
      // The cast to Boolean holds because the delegate starts as true and setEffectVisible only
      // stores Boolean values.
      attr.b(((Boolean)panel.effectVisible$delegate.getValue(panel, CheerGiftEffectPanel.DELEGATED_PROPERTIES[5])).booleanValue());
      return Unit.INSTANCE;
   }

   public ColumnReverseBuilder(CheerGiftEffectPanel.PanelBodyBuilder parent) {
      super(1);
      this.parent = parent;
   }
}
