// Stands for the DSL core's timer cancel (readable name): drops the callback from 005's registry.
package app.layout

class CallbackRegistry {
    object TimerCanceller {
        @JvmStatic fun cancel(pagerId: String?, callbackRef: String) = app.callbacks.CallbackRegistry.instance.unregister(pagerId ?: "", callbackRef)
    }
}
