// Stands in for the bundle's renamed DSL bridge settings: the listener told of the bridge's events.
package app.runtime.core.base.config;

public class BridgeConfig {
    private BridgeListener listener;

    public BridgeListener getListener() {
        return listener;
    }

    public void setListener(BridgeListener listener) {
        this.listener = listener;
    }

    public interface BridgeListener {
    }
}
