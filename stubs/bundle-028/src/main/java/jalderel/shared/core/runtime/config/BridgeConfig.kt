// Stands in for the bundle's renamed DSL bridge settings: the listener told of the bridge's events.
package jalderel.shared.core.runtime.config

class BridgeConfig {
    var listener: BridgeListener? = null

    interface BridgeListener
}
