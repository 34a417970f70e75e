/*
 * Stateless function object whose b() returns a new RoomInfoHolder, with INSTANCE as one shared
 * copy of the function.
 */
package app.pager.base;

/** 延迟创建 RoomInfoHolder 单例 */
public final class RoomInfoHolder$Companion2$2 extends b.p.c.h implements b.p.b.a_2 {
    public static final RoomInfoHolder$Companion2$2 INSTANCE = new RoomInfoHolder$Companion2$2();

    @Override
    public Object b() {
        // Nothing here caches the result, so each call constructs another holder.
        return new RoomInfoHolder(null);
    }

    public RoomInfoHolder$Companion2$2() {
        super(0);
    }
}
