/*
 * Listener that BasePager registers per event name. A non-null payload triggers pager.onEvent with
 * the stored name; the payload itself is not passed on.
 */
package app.cache;

public final class EventListenerCallback extends c.p.c.h implements c.p.b.l {
    public final String eventName;
    public final BasePager pager;

    public EventListenerCallback(String eventName, BasePager basePager) {
        super(1);
        this.eventName = eventName;
        this.pager = basePager;
    }

    @Override
    public Object a(Object o) {
        if (o != null) {
            BasePager basePager = this.pager;
            String name = this.eventName;
            basePager.onEvent(name);
        }
        return c.m.a;
    }
}
