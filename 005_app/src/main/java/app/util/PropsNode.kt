/*
 * Boolean callback that ignores its argument, calls producer, and stores the result under key on
 * pagerId.
 */
package app.util

public class CallbackLambda(val pagerId: PagerHandle, val producer: Any?, val key: String) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val x = (producer as () -> Any)()
        pagerId.setProp(key, x)
    }
}
