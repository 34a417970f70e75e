/*
 * Function0 whose invoke builds a new NetworkStatusHolder; NetworkStatusHolder passes INSTANCE to
 * createLazy for its shared instance.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * NetworkStatusHolder 容器
 *
 */
public final class NetworkStatusFactory extends Lambda implements Function0<NetworkStatusHolder> {
    public static final NetworkStatusFactory INSTANCE = new NetworkStatusFactory();

    /**
     * 空构造方法
     *
     */
    public NetworkStatusFactory() {
        super(0);
    }

    public final NetworkStatusHolder invoke() {
        // The null only selects the synthetic constructor.
        return new NetworkStatusHolder(null);
    }
}
