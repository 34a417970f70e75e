/*
 * Zero-argument factory that UIInfoHolder gives to its lazy instance; it builds an empty holder
 * through the marker constructor.
 */
package app.notify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UIInfoStoreFactory extends Lambda implements Function0<UIInfoHolder> {
    public static final UIInfoStoreFactory INSTANCE = new UIInfoStoreFactory();

    public UIInfoStoreFactory() {
        super(0);
    }

    public final UIInfoHolder invoke() {
        return new UIInfoHolder(null);
    }
}
