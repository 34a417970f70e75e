// Stands for the DSL core's timer tasks (readable name): a one-shot callback kept in the page's callback registry.
package app.timer

import app.callbacks.CallbackRegistry

object TimerTaskManager {
    fun getToken(pagerId: String?, callback: () -> Unit): String =
        CallbackRegistry.instance.register(pagerId ?: "", object : b.p.b.l<Any?, Boolean> {
            override fun a(data: Any?): Boolean {
                callback()
                return false
            }
        })
}
