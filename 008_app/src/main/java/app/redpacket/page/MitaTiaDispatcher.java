/*
 * Holds the page state the card builders read: picVer, isSelected and propsItem, each a
 * ReadWriteProperty built by c.b.a.a.a.i.b from a starting value. AvatarBuilder.f() creates it and
 * AvatarBuilder.getState casts to it. Each getter passes the KProperty at a fixed index of
 * PROPERTIES, so the array order and the indexes must stay in step.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MitaTiaDispatcher extends c.b.a.a.a.k {
    /**
     * Index 0 is picVer, 1 is isSelected and 2 is propsItem; getPicVer2 and getPropsItem2 read
     * these by index.
     */
    public static final KProperty[] PROPERTIES;
    /**
     * Starts as an empty string. Builders still get null for picVer when no page or state is
     * reachable.
     */
    public final ReadWriteProperty picVer = c.b.a.a.a.i.b("");
    public final ReadWriteProperty isSelected;
    public final ReadWriteProperty propsItem;

    public MitaTiaDispatcher() {
        this.isSelected = c.b.a.a.a.i.b(Boolean.FALSE);
        // propsItem starts as a fresh GiftItem rather than null.
        this.propsItem = c.b.a.a.a.i.b(new GiftItem());
    }

    public final String getPicVer2() {
        return (String) this.picVer.getValue(this, PROPERTIES[0]);
    }

    /**
     * Reads index 2 of PROPERTIES. Reordering the array would make this cast pick up another
     * property's value.
     */
    public final GiftItem getPropsItem2() {
        return (GiftItem) this.propsItem.getValue(this, PROPERTIES[2]);
    }

    static {
        MutablePropertyReference1Impl picVerProperty = new MutablePropertyReference1Impl(MitaTiaDispatcher.class, "picVer", "getPicVer()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(picVerProperty);
        MutablePropertyReference1Impl isSelectedProperty = new MutablePropertyReference1Impl(MitaTiaDispatcher.class, "isSelected", "isSelected()Z", 0);
        Reflection.mutableProperty1(isSelectedProperty);
        MutablePropertyReference1Impl propsItemProperty = new MutablePropertyReference1Impl(MitaTiaDispatcher.class, "propsItem", "getPropsItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/PropsItem;", 0);
        Reflection.mutableProperty1(propsItemProperty);
        // The order of this array fixes the indexes the getters use.
        PROPERTIES = new KProperty[]{picVerProperty, isSelectedProperty, propsItemProperty};
    }
}
