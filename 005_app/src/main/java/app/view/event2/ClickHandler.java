/*
 * Adapts a ClickParams handler to raw event params: each value is first parsed by
 * ClickParams.factory and then forwarded.
 */
package app.view.event2;

public final class ClickHandler extends b.p.c.h implements b.p.b.l {
   public final b.p.b.l handler;

   @Override
   public Object a(Object it) {
      this.handler.a(ClickParams.factory.parse(it));
      return b.m.a;
   }

   public ClickHandler(b.p.b.l handler) {
      super(1);
      this.handler = handler;
   }
}
