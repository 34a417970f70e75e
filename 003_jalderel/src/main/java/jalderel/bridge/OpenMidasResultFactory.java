/*
 * Zero-argument function object whose shared INSTANCE creates a new OpenMidasResultHolder on each
 * invoke, serving as the lazy singleton factory for that holder.
 */
package jalderel.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMidasResultFactory extends Lambda implements Function0<OpenMidasResultHolder> {
    public static final OpenMidasResultFactory INSTANCE = new OpenMidasResultFactory();

    public OpenMidasResultFactory() {
        super(0);
    }

    @Override
    public final OpenMidasResultHolder invoke() {
        return new OpenMidasResultHolder(null);
    }
}
