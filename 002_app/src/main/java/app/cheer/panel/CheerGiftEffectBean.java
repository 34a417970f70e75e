/*
 * Holds one gift effect entry: the sender's avatar URL and name, whether it is the user's own hit
 * (selected sends it to list 2 or 4), and an animation flag set through setPending.
 */
package app.cheer.panel;

import app.kit.ViewKit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CheerGiftEffectBean {
   public static final KProperty[] properties;
   /**
    * Empty marks a free slot; EnabledProvider shows the item only when this is non-empty.
    */
   public String avatar = "";
   public int index;
   public int offset;
   public boolean selected;
   public String name = "";
   /**
    * Observable store read and written through properties[0], so bound views react when setPending
    * changes it.
    */
   public final ReadWriteProperty animationFlagStore = ViewKit.observable(false);

   public final void setAvatar(String avatar) {
      Intrinsics.checkNotNullParameter(avatar, "<set-?>");
      this.avatar = avatar;
   }

   public final void setPending(boolean z) {
      this.animationFlagStore.setValue(this, properties[0], z);
   }

   public final boolean getAnimationFlag() {
      return (Boolean)this.animationFlagStore.getValue(this, properties[0]);
   }

   static {
      KProperty[] array = new KProperty[1];
      MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(CheerGiftEffectBean.class, "animationFlag", "getAnimationFlag()Z", 0);
      Reflection.mutableProperty1(property);
      array[0] = property;
      properties = array;
   }
}
