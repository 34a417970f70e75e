/*
 * Holds one detail-panel row's state as three delegated properties: picVer, giftCount and valid,
 * starting at an empty string, a fresh GiftCount and false. Each getter passes the KProperty at
 * its own index in $$delegatedProperties to its delegate. ScreenOwner reads valid the same way, by
 * index.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftCount;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The state of a detail panel row: the page's picVer, the red packet it shows, and whether it is
 * the chosen one.
 */
public final class RedPacketStateBuilder extends c.b.a.a.a.k {
    /**
     * Filled once in the static block. Positions 0, 1 and 2 must keep matching picVer, giftCount
     * and valid, or the getters and outside readers pass the wrong property.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ReadWriteProperty picVer = c.b.a.a.a.i.b("");
    /**
     * The initializer runs for each instance, so each row state starts with its own GiftCount
     * object.
     */
    public final ReadWriteProperty giftCount = c.b.a.a.a.i.b(new GiftCount());
    public final ReadWriteProperty valid = c.b.a.a.a.i.b(Boolean.FALSE);

    public final String getPicVer() {
        return (String) this.picVer.getValue(this, $$delegatedProperties[0]);
    }

    public final GiftCount getGiftCount() {
        return (GiftCount) this.giftCount.getValue(this, $$delegatedProperties[1]);
    }

    static {
        MutablePropertyReference1Impl picVerProperty = new MutablePropertyReference1Impl(RedPacketStateBuilder.class, "picVer", "getPicVer()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(picVerProperty);
        MutablePropertyReference1Impl giftCountProperty = new MutablePropertyReference1Impl(RedPacketStateBuilder.class, "giftCount", "getGiftCount()Lapp/mitatia/model3/GiftCount;", 0);
        Reflection.mutableProperty1(giftCountProperty);
        MutablePropertyReference1Impl validProperty = new MutablePropertyReference1Impl(RedPacketStateBuilder.class, "valid", "getValid()Z", 0);
        Reflection.mutableProperty1(validProperty);
        // ItemStateInitializer reads valid at index 2.
        $$delegatedProperties = new KProperty[]{picVerProperty, giftCountProperty, validProperty};
    }
}
