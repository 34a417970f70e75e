/*
 * Boolean callback that ignores its flag, calls supplier and stores the result in key under key2.
 */
package app.util

class CallbackInvoker(
    val key: MIDIInputPort,
    val supplier: Any?,
    val key2: String

) :
    (Boolean) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Boolean) {
        val value = (supplier as () -> Any)()
        key.put(key2, value)
    }
}
