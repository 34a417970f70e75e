package app.mitatia.prize;

import app.mitatia.prize.lottery.MitaTiaData;
import h.p.c.k;
import h.p.c.u;
import h.q.a;
import h.s.h_2;

public final class Level {
   public static final h_2[] levelProperties;
   public final int level;
   public final a levelStatus$delegate;

   static {
      h_2[] properties = new h_2[1];
      k levelStatus = new k(u.a(Level.class), "levelStatus", "getLevelStatus()Lcom/tencent/tmes/jalderel/page/mitaTia/dispatcher/NDDispatcher$LevelStatus;");
      u.a.a(levelStatus);
      properties[0] = levelStatus;
      levelProperties = properties;
   }

   public Level(int level) {
      this.level = level;
      // Every level starts as AllReceived until refreshLevels gives it its real status.
      this.levelStatus$delegate = e.a.b.a.a.k.b(MitaTiaData.LockStatus.AllReceived);
   }

   public final MitaTiaData.LockStatus getLevelStatus() {
      return (MitaTiaData.LockStatus)this.levelStatus$delegate.a(this, levelProperties[0]);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Equality and hash use only the level number. The mutable status is left out, so a Level
         // keeps its hash when its status changes.
         if (other instanceof Level && this.level == ((Level)other).level) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.level;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Level(level=");
      builder.append(this.level);
      builder.append(")");
      return builder.toString();
   }
}
