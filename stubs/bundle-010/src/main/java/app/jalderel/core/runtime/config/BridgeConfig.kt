// Stands in for the DSL core's native bridge config under this bundle's name: the entry's listener.
package app.jalderel.core.runtime.config

class BridgeConfig {
    var listener: Listener? = null

    /** Methods the bundle exports to the host; the entry's listener adds none. */
    interface Listener
}
