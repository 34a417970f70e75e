package app.pager.base;

import b.r.b.a_2;
import b.r.c.e;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the RoomInfoStore instance behind RoomInfoStore.Companion.getInstance.
 */
public final class RoomInfoFactory extends Lambda implements a_2 {
    public static final RoomInfoFactory INSTANCE = new RoomInfoFactory();

    public RoomInfoFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new RoomInfoStore((e) null);
    }
}
