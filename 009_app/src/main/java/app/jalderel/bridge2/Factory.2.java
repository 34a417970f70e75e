package app.jalderel.bridge2;

import d.p.b.a;
import d.p.c.h;

public final class Factory extends h implements a<Object> {
    public static final Factory INSTANCE = new Factory();

    /**
     * Creates the single GlobalNotifyHandler3 instance for its lazy holder.
     */
    public Factory() {
        super(0);
    }

    @Override
    public Object b() {
        return new GlobalNotifyHandler3(null);
    }
}
