/*
 * A single shared instance whose b() creates and returns a new GlobalNotifyHandler3 on every call,
 * passing null to its constructor.
 */
package app.jalderel.bridge2;

import d.p.b.a;
import d.p.c.h;

public final class GlobalNotifyHandler3Factory extends h implements a<Object> {
    public static final GlobalNotifyHandler3Factory INSTANCE = new GlobalNotifyHandler3Factory();

    public GlobalNotifyHandler3Factory() {
        super(0);
    }

    @Override
    public Object b() {
        return new GlobalNotifyHandler3(null);
    }
}
