/*
 * Shared zero-argument function passed to the lazy instance of RoomInfoHolder; each invoke
 * constructs a holder whose cache starts empty.
 */
package app.jalderel.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoHolderFactory extends Lambda<RoomInfoHolder> implements Function0<RoomInfoHolder> {
    public static final RoomInfoHolderFactory INSTANCE = new RoomInfoHolderFactory();

    public RoomInfoHolderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public RoomInfoHolder invoke() {
        return new RoomInfoHolder(null);
    }
}
