/*
 * Turns a stored no-argument function into a Boolean callback for the host.
 */
package app.util2

/**
 * 调用 [callable]，并把结果以 [key] 交给 [host]
 */
internal class InvokeCallback(
    private val host: CallbackHost,
    private val callable: Any?,
    private val key: String
) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        // The cast works only if callable is a no-argument function; the completed flag is not
        // read.
        val data = (callable as () -> Any)()
        host.deliver(key, data)
    }
}
