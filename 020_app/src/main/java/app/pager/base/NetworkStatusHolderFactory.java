package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the JalderelNotifier singleton. The SYNCHRONIZED lazy calls it once.
 */
public final class NetworkStatusHolderFactory extends Lambda implements Function0<JalderelNotifier> {
    public static final NetworkStatusHolderFactory INSTANCE = new NetworkStatusHolderFactory();

    public NetworkStatusHolderFactory() {
        super(0);
    }

    @Override
    public final JalderelNotifier invoke() {
        return new JalderelNotifier(null);
    }
}
