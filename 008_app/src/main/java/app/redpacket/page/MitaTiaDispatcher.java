package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import kotlin.reflect.KProperty;

public final class MitaTiaDispatcher extends c.b.a.a.a.k {
    public static final KProperty[] PROPERTIES;
    public final d.q.b picVer = c.b.a.a.a.i.b("");
    public final d.q.b isSelected;
    public final d.q.b propsItem;

    public MitaTiaDispatcher() {
        this.isSelected = c.b.a.a.a.i.b(Boolean.FALSE);
        // propsItem starts as a fresh GiftItem rather than null.
        this.propsItem = c.b.a.a.a.i.b(new GiftItem());
    }

    public final String getPicVer2() {
        return (String) this.picVer.a(this, PROPERTIES[0]);
    }

    public final GiftItem getPropsItem2() {
        return (GiftItem) this.propsItem.a(this, PROPERTIES[2]);
    }

    static {
        d.p.c.j picVerProperty = new d.p.c.j(MitaTiaDispatcher.class, "picVer", "getPicVer()Ljava/lang/String;", 0);
        d.p.c.q.a.a(picVerProperty);
        d.p.c.j isSelectedProperty = new d.p.c.j(MitaTiaDispatcher.class, "isSelected", "isSelected()Z", 0);
        d.p.c.q.a.a(isSelectedProperty);
        d.p.c.j propsItemProperty = new d.p.c.j(MitaTiaDispatcher.class, "propsItem", "getPropsItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/PropsItem;", 0);
        d.p.c.q.a.a(propsItemProperty);
        // The array order is picVer 0, isSelected 1, propsItem 2. The getters read indices 0 and
        // 2, so reordering breaks them.
        PROPERTIES = new KProperty[]{picVerProperty, isSelectedProperty, propsItemProperty};
    }
}
