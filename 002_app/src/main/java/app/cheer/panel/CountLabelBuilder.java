/*
 * Sets up a LabelView by passing it a HitCountLabelBuilder tied to this builder.
 * HitCountLabelBuilder climbs six parent links from here to reach an owner view.
 */
package app.cheer.panel;

import app.widget.text.LabelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountLabelBuilder extends Lambda<Unit> implements Function1<LabelView, Unit> {
   public final CountLabelSlotBuilder parent;

   @Override
   public Unit invoke(LabelView label) {
      e.c.a.a.a.p view = label;
      view.b(new HitCountLabelBuilder(this));
      return Unit.INSTANCE;
   }

   public CountLabelBuilder(CountLabelSlotBuilder parent) {
      super(1);
      this.parent = parent;
   }
}
