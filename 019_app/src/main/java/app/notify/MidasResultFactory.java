/*
 * Zero-argument factory that MidasResultHolder gives to its lazy instance; it builds the holder
 * through the marker constructor.
 */
package app.notify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MidasResultFactory extends Lambda implements Function0<MidasResultHolder> {
    public static final MidasResultFactory INSTANCE = new MidasResultFactory();

    public MidasResultFactory() {
        super(0);
    }

    public final MidasResultHolder invoke() {
        return new MidasResultHolder(null);
    }
}
