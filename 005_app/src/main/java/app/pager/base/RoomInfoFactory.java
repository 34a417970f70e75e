/*
 * Kotlin zero-argument function singleton that builds a new RoomInfoStore and serves as the
 * initializer of RoomInfoStore's synchronized lazy shared instance.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoFactory extends Lambda implements Function0 {
    public static final RoomInfoFactory INSTANCE = new RoomInfoFactory();

    public RoomInfoFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RoomInfoStore((DefaultConstructorMarker) null);
    }
}
