/*
 * Shared zero-argument function that the holder's lazy instance uses to build the single
 * OpenMidasResultHolder through its marker constructor.
 */
package app.jalderel.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMidasResultHolderFactory extends Lambda<OpenMidasResultHolder> implements Function0<OpenMidasResultHolder> {
    public static final OpenMidasResultHolderFactory INSTANCE = new OpenMidasResultHolderFactory();

    public OpenMidasResultHolderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public OpenMidasResultHolder invoke() {
        return new OpenMidasResultHolder(null);
    }
}
