package app.redpacket.page;

import app.mitatia.model3.GiftCount;
import kotlin.reflect.KProperty;

/**
 * The state of a detail panel row: the page's picVer, the red packet it shows, and whether it is
 * the chosen one.
 */
public final class RedPacketStateBuilder extends c.b.a.a.a.k {
    public static final KProperty[] $$delegatedProperties;
    public final d.q.b picVer = c.b.a.a.a.i.b("");
    public final d.q.b giftCount = c.b.a.a.a.i.b(new GiftCount());
    public final d.q.b valid = c.b.a.a.a.i.b(Boolean.FALSE);

    public final String getPicVer() {
        return (String) this.picVer.a(this, $$delegatedProperties[0]);
    }

    public final GiftCount getGiftCount() {
        return (GiftCount) this.giftCount.a(this, $$delegatedProperties[1]);
    }

    static {
        d.p.c.j picVerProperty = new d.p.c.j(RedPacketStateBuilder.class, "picVer", "getPicVer()Ljava/lang/String;", 0);
        d.p.c.q.a.a(picVerProperty);
        d.p.c.j giftCountProperty = new d.p.c.j(RedPacketStateBuilder.class, "giftCount", "getGiftCount()Lapp/mitatia/model3/GiftCount;", 0);
        d.p.c.q.a.a(giftCountProperty);
        d.p.c.j validProperty = new d.p.c.j(RedPacketStateBuilder.class, "valid", "getValid()Z", 0);
        d.p.c.q.a.a(validProperty);
        // ItemStateInitializer reads valid at index 2.
        $$delegatedProperties = new KProperty[]{picVerProperty, giftCountProperty, validProperty};
    }
}
