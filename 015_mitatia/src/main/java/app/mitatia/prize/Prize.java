/*
 * Describes one prize slot: its fixed position, size, background ball image and slot index, plus
 * delegated state for the gift image, the received flag and the animation flag.
 * Prize.Factory.createPrize builds slot 1..8 from fixed tables and attaches a two-point AnimPoint
 * shake path. LotteryDispatcher then sets isReceived, the gift image and the animation flag as
 * levels change and draws run. Equality and hashing cover only the constructor values, so the
 * mutable state never changes a prize's identity in a set or map.
 */
package app.mitatia.prize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class Prize {
   public final float left;
   public final float top;
   public final float size;
   public final String bgImgName;
   public final int index;
   /**
    * Starts empty and receives an Award_ image name when LotteryDispatcher switches to a level.
    */
   public final ReadWriteProperty giftImg$delegate = e.a.b.a.a.k.b("");
   public final ReadWriteProperty isReceived$delegate = e.a.b.a.a.k.b(Boolean.valueOf(false));
   /**
    * Shake path for this slot; Factory.createPrize fills it, and it stays empty for prizes built
    * with the constructor directly.
    */
   public List<AnimPoint> points;
   /**
    * Starts at 0. LotteryDispatcher writes -1 and -2 while a draw shakes the prizes and 1 after it
    * stops. Its animatePrizes loop halts at the first prize still at 0.
    */
   public final ReadWriteProperty animFlag$delegate;
   /**
    * Metadata keys for the three delegates, in the order giftImg, isReceived, animFlag. The
    * accessors index into this array, so the order must match the static block.
    */
   public static final KProperty[] prizeProperties;
   public static final Factory factory;

   static {
      KProperty[] properties = new KProperty[3];
      MutablePropertyReference1Impl giftImg = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prize.class), "giftImg", "getGiftImg()Ljava/lang/String;");
      Reflection.mutableProperty1(giftImg);
      properties[0] = giftImg;
      MutablePropertyReference1Impl isReceived = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prize.class), "isReceived", "isReceived()Z");
      Reflection.mutableProperty1(isReceived);
      properties[1] = isReceived;
      MutablePropertyReference1Impl animFlag = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prize.class), "animFlag", "getAnimFlag()I");
      Reflection.mutableProperty1(animFlag);
      properties[2] = animFlag;
      prizeProperties = properties;
      factory = new Factory(null);
   }

   public Prize(float left, float top, float size, String bgImgName, int index) {
      this.left = left;
      this.top = top;
      this.size = size;
      this.bgImgName = bgImgName;
      this.index = index;
      this.points = (List)(new ArrayList());
      new ArrayList();
      this.animFlag$delegate = e.a.b.a.a.k.b(Integer.valueOf(0));
   }

   public final void setGiftImg(String giftImg) {
      ReadWriteProperty delegate = this.giftImg$delegate;
      KProperty property = prizeProperties[0];
      delegate.setValue(this, property, giftImg);
   }

   public final boolean isReceived() {
      return ((Boolean)this.isReceived$delegate.getValue(this, prizeProperties[1])).booleanValue();
   }

   public final float getLeft() {
      return this.left;
   }

   public final float getTop() {
      return this.top;
   }

   public final int getAnimFlag() {
      return ((Number)this.animFlag$delegate.getValue(this, prizeProperties[2])).intValue();
   }

   public final float getSize() {
      return this.size;
   }

   public final void setAnimFlag(int flag) {
      ReadWriteProperty delegate = this.animFlag$delegate;
      KProperty property = prizeProperties[2];
      delegate.setValue(this, property, Integer.valueOf(flag));
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         compare: {
            if (other instanceof Prize) {
               Prize prize = (Prize)other;
               // Float.compare keeps NaN and signed zero consistent with floatToIntBits in
               // hashCode. Intrinsics.areEqual lets a null bgImgName equal another null.
               if (Float.compare(this.left, prize.left) == 0
                  && Float.compare(this.top, prize.top) == 0
                  && Float.compare(this.size, prize.size) == 0
                  && Intrinsics.areEqual((Object)this.bgImgName, (Object)prize.bgImgName)
                  && this.index == prize.index) {
                  break compare;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      // Folds left, top, size, a null-safe bgImgName hash and index with multiplier 31, covering
      // exactly the fields that equals compares.
      int hash = ((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.size)) * 31;
      String name = this.bgImgName;
      return ((name != null ? name.hashCode() : 0) + hash) * 31 + this.index;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Prize(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", bgImgName=");
      builder.append(this.bgImgName);
      builder.append(", index=");
      builder.append(this.index);
      builder.append(")");
      return builder.toString();
   }

   public static final class Factory {
      public Factory(DefaultConstructorMarker marker) {
      }

      // Builds the prize for slot 1..8 with its fixed position, size, ball image and shake path.
      public final Prize createPrize(int index) {
         KProperty[] properties = prizeProperties;
         boolean purple = false;
         Float left1 = 320.0F;
         Float left2 = 379.0F;
         Float left3 = 458.0F;
         Float left4 = 525.0F;
         Float left5 = 425.5F;
         Float left6 = 494.5F;
         Float left7 = 384.5F;
         Float left8 = 447.5F;
         Float top1 = 127.5F;
         Float top2 = 120.44F;
         Float top3 = 93.44F;
         Float top4 = 158.0F;
         Float top5 = 132.0F;
         Float top6 = 121.5F;
         Float top7 = 172.0F;
         Float top8 = 177.5F;
         Float[] lefts = new Float[]{left1, left2, left3, left4, left5, left6, left7, left8};
         // index is 1-based, and anything outside 1..8 throws ArrayIndexOutOfBoundsException here
         // before any prize is built. For example, index 3 gives left 458.0, top 93.44 and size
         // 62.06.
         Float leftValue = lefts[index - 1];
         float prizeLeft = leftValue;
         Float topValue = (new Float[]{top1, top2, top3, top4, top5, top6, top7, top8})[index - 1];
         float prizeTop = topValue;
         Float sizeValue = (new Float[]{
            69.0F, 62.06F, 62.06F, 69.0F, 69.0F, 69.0F, 69.0F, 69.0F
         })[index - 1];
         float prizeSize = sizeValue;
         StringBuilder bgImg;
         // Slots 1 to 4 get the blue ball, 5 and 6 purple, and 7 and 8 yellow. For example, index
         // 6 fails index < 5, passes the 5..6 check and gets PurpleBall.png.
         if (index < 5) {
            bgImg = new StringBuilder();
            bgImg.append("BlueBall.png");
         } else {
            if (5 <= index && index <= 6) {
               purple = true;
            }

            bgImg = new StringBuilder();
            if (purple) {
               bgImg.append("PurpleBall.png");
            } else {
               bgImg.append("YellowBall.png");
            }
         }

         Prize prize = new Prize(prizeLeft, prizeTop, prizeSize, bgImg.toString(), index);
         // The constructor's list is cleared so that the path chosen below becomes its only
         // content.
         prize.points.clear();
         Collection points = prize.points;
         AnimPoint[] path = null;
         // Each case gives two offsets with time 2.0. The default case serves slot 8, because
         // other out-of-range indexes have already failed at the table lookups.
         switch (index) {
            case 1:
               path = new AnimPoint[]{
                  new AnimPoint(4.0F, -4.0F, 2.0F), new AnimPoint(-4.0F, 4.0F, 2.0F)
               };
               break;
            case 2:
               path = new AnimPoint[]{
                  new AnimPoint(-3.0F, 3.0F, 2.0F), new AnimPoint(3.0F, -3.0F, 2.0F)
               };
               break;
            case 3:
               path = new AnimPoint[]{
                  new AnimPoint(-4.0F, -4.0F, 2.0F), new AnimPoint(4.0F, 4.0F, 2.0F)
               };
               break;
            case 4:
               path = new AnimPoint[]{
                  new AnimPoint(3.0F, 0.0F, 2.0F), new AnimPoint(-3.0F, -4.0F, 2.0F)
               };
               break;
            case 5:
               path = new AnimPoint[]{
                  new AnimPoint(4.0F, 2.0F, 2.0F), new AnimPoint(-4.0F, -2.0F, 2.0F)
               };
               break;
            case 6:
               path = new AnimPoint[]{
                  new AnimPoint(3.0F, -3.0F, 2.0F), new AnimPoint(3.0F, 4.0F, 2.0F)
               };
               break;
            case 7:
               path = new AnimPoint[]{
                  new AnimPoint(-5.0F, 3.0F, 2.0F), new AnimPoint(5.0F, -3.0F, 2.0F)
               };
               break;
            default:
               path = new AnimPoint[]{
                  new AnimPoint(4.0F, 4.0F, 2.0F), new AnimPoint(-4.0F, -4.0F, 2.0F)
               };
         }

         points.addAll(e.a.b.a.a.k.a(path));
         return prize;
      }
   }
}
