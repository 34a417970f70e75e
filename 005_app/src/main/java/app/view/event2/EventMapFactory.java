/*
 * Creates a new empty HashMap on each b() call; PluginNode uses INSTANCE as the lazy initializer
 * of its plugin map.
 */
package app.view.event2;

import java.util.HashMap;

public final class EventMapFactory extends b.p.c.h implements b.p.b.a_2 {
   public static final EventMapFactory INSTANCE = new EventMapFactory();

   @Override
   public Object b() {
      return new HashMap<>();
   }

   public EventMapFactory() {
      super(0);
   }
}
