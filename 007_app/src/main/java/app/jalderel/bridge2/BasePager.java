/*
 * Per-name event callback built by AppInfo.onCreate3. When its event delivers a non-null payload,
 * it calls the owner's onEventNamed with the name it was created with.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;

public final class BasePager extends d.p.c.h implements d.p.b.l {
    public final String eventName;
    public final AppInfo owner;

    @Override
    public Object a(Object obj) {
        if ((JsonObject) obj != null) {
            AppInfo appInfo = this.owner;
            String name = this.eventName;
            d.p.c.g.b(name, "eventName");
            appInfo.onEventNamed(name);
        }
        return d.m.a;
    }

    public BasePager(String eventName, AppInfo owner) {
        super(1);
        this.eventName = eventName;
        this.owner = owner;
    }
}
