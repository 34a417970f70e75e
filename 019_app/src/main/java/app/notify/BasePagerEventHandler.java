/*
 * A listener callback bound to one event name and one pager. When the notifier delivers a non-null
 * JSON object, it calls the pager's onEvent with that name and ignores the payload itself. Null
 * data is dropped.
 */
package app.notify;

import app.json2.JsonObject;

public final class BasePagerEventHandler extends d.p.c.h implements d.p.b.l {
    public final String eventName;
    public final BasePager pager;

    public BasePagerEventHandler(String eventName, BasePager pager) {
        super(1);
        this.eventName = eventName;
        this.pager = pager;
    }

    @Override
    public Object a(Object obj) {
        if (((JsonObject) obj) != null) {
            BasePager basePager = this.pager;
            String str = this.eventName;
            d.p.c.g.b(str, "eventName");
            basePager.onEvent(str);
        }
        return d.m.a;
    }
}
