// Stands for the DSL core's bridge options: a listener for bridge events (none are used).
package app.core.runtime.bridge.options

class BridgeOptions {
    interface Listener

    var listener: Listener? = null
}
