package app.jalderel.bridge3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for JalderelBridge.lastSyncTime. Each invoke builds a new bridge, so only the Lazy
 * holder keeps it single.
 */
public final class JalderelBridgeInstanceFactory extends Lambda<JalderelBridge>
        implements Function0<JalderelBridge> {
    public static final JalderelBridgeInstanceFactory instance = new JalderelBridgeInstanceFactory();

    @Override
    public JalderelBridge invoke() {
        return new JalderelBridge((DefaultConstructorMarker) null);
    }

    public JalderelBridgeInstanceFactory() {
        super(0);
    }
}
