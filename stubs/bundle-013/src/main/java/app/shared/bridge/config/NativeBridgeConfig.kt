// Stands in for the DSL core's NativeBridge under this bundle's name: the entry's bridge to the host and its export stub.
package app.shared.bridge.config

class NativeBridgeConfig {
    var stub: ExportMethodStub? = null

    /** Methods the bundle exports to the host; the entry's stub adds none. */
    abstract class ExportMethodStub
}
