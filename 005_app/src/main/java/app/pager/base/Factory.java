package app.pager.base;

import b.r.b.a_2;
import b.r.c.e;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the RoomInfoHolder instance behind RoomInfoHolder.Companion.getInstance.
 */
public final class Factory extends Lambda implements a_2 {
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public Object c() {
        return new RoomInfoHolder((e) null);
    }
}
