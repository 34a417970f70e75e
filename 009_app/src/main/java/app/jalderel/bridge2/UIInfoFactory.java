/*
 * Function0 whose invoke builds a new RoomInfoHolder; RoomInfoHolder passes INSTANCE to createLazy
 * for its shared instance.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UIInfoFactory extends Lambda implements Function0<RoomInfoHolder> {
    public static final UIInfoFactory INSTANCE = new UIInfoFactory();

    public UIInfoFactory() {
        super(0);
    }

    public final RoomInfoHolder invoke() {
        return new RoomInfoHolder(null);
    }
}
