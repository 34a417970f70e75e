/*
 * Ignores its Boolean argument, calls the supplier and stores the result as prop key.
 */
package app.util

internal class InvokeCallback(private val callbackId: PropsNode, private val supplier: Any, private val key: String) :
    (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) {
        callbackId.putProp(key, (supplier as () -> Any).invoke())
    }
}
