/*
 * Zero-argument function object whose shared INSTANCE builds a new RoomInfoHolder on each invoke,
 * used as RoomInfoHolder's lazy singleton factory.
 */
package jalderel.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoFactory extends Lambda implements Function0<RoomInfoHolder> {
    public static final RoomInfoFactory INSTANCE = new RoomInfoFactory();

    public RoomInfoFactory() {
        super(0);
    }

    @Override
    public final RoomInfoHolder invoke() {
        return new RoomInfoHolder(null);
    }
}
