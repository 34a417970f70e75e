/*
 * Kotlin zero-argument function singleton that builds a new MidasResultStore, which
 * MidasResultStore's synchronized lazy uses to create its shared instance.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class MidasResultFactory extends Lambda implements Function0 {
    public static final MidasResultFactory INSTANCE = new MidasResultFactory();

    public MidasResultFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MidasResultStore((DefaultConstructorMarker) null);
    }
}
