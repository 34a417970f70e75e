/*
 * A single shared Kotlin Function0 whose invoke builds a new BaseNotifyPage on every call, passing
 * null to its constructor.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoFactory extends Lambda<Object> implements Function0<Object> {
    public static final RoomInfoFactory INSTANCE = new RoomInfoFactory();

    public RoomInfoFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return new BaseNotifyPage(null);
    }
}
