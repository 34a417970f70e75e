package app.jalderel.bridge2;

import d.p.b.a;
import d.p.c.h;

public final class RoomInfoFactory extends h implements a<Object> {
    public static final RoomInfoFactory INSTANCE = new RoomInfoFactory();

    /**
     * Creates the single RoomInfoHolder instance for its lazy holder.
     */
    public RoomInfoFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return new BaseNotifyPage(null);
    }
}
