/*
 * Zero-argument factory that RoomInfoHolder gives to its lazy instance; it builds an empty holder
 * through the marker constructor.
 */
package app.notify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoStoreFactory extends Lambda implements Function0<RoomInfoHolder> {
    public static final RoomInfoStoreFactory INSTANCE = new RoomInfoStoreFactory();

    public RoomInfoStoreFactory() {
        super(0);
    }

    public final RoomInfoHolder invoke() {
        return new RoomInfoHolder(null);
    }
}
