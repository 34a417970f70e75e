/*
 * Kotlin zero-argument function singleton that builds a new RoomInfoHolder and serves as the
 * initializer of RoomInfoHolder's synchronized lazy shared instance.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class Factory extends Lambda implements Function0 {
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RoomInfoHolder((DefaultConstructorMarker) null);
    }
}
