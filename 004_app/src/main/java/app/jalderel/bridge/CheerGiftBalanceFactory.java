/*
 * Lazy initializer that builds the single CheerGiftBalance when instanceLazy is first read.
 */
package app.jalderel.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftBalanceFactory extends Lambda implements Function0 {
    public static final CheerGiftBalanceFactory INSTANCE = new CheerGiftBalanceFactory();

    @Override
    public Object invoke() {
        return new CheerGiftBalance(null);
    }

    public CheerGiftBalanceFactory() {
        super(0);
    }
}
