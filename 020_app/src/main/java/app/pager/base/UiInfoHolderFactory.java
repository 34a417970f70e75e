/*
 * Zero-argument factory that creates a UiInfoHolder; UiInfoHolder's SYNCHRONIZED lazy uses it to
 * build its singleton.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UiInfoHolderFactory extends Lambda implements Function0<UiInfoHolder> {
    public static final UiInfoHolderFactory INSTANCE = new UiInfoHolderFactory();

    public UiInfoHolderFactory() {
        super(0);
    }

    @Override
    public final UiInfoHolder invoke() {
        return new UiInfoHolder(null);
    }
}
