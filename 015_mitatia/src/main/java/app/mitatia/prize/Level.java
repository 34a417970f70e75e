/*
 * Holds a lottery level number plus a LockStatus that is read through a delegated property.
 * LotteryDispatcher.refreshLevels creates one Level per configured level and writes its status
 * straight into levelStatus$delegate. Equality and hashing use only the number, so two levels with
 * the same number but different status count as equal.
 */
package app.mitatia.prize;

import app.mitatia.prize.lottery.MitaTiaData;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class Level {
   /**
    * Property metadata passed as the key on every getValue and setValue call of the delegate;
    * index 0 is levelStatus.
    */
   public static final KProperty[] levelProperties;
   public final int level;
   public final ReadWriteProperty levelStatus$delegate;

   static {
      KProperty[] properties = new KProperty[1];
      MutablePropertyReference1Impl levelStatus = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Level.class), "levelStatus", "getLevelStatus()Lcom/tencent/tmes/jalderel/page/mitaTia/dispatcher/NDDispatcher$LevelStatus;");
      Reflection.mutableProperty1(levelStatus);
      properties[0] = levelStatus;
      levelProperties = properties;
   }

   public Level(int level) {
      this.level = level;
      // Each new level starts as AllReceived, and refreshLevels changes it only if a prize of that
      // level is still missing from the win list.
      this.levelStatus$delegate = e.a.b.a.a.k.b(MitaTiaData.LockStatus.AllReceived);
   }

   public final MitaTiaData.LockStatus getLevelStatus() {
      return (MitaTiaData.LockStatus)this.levelStatus$delegate.getValue(this, levelProperties[0]);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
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
