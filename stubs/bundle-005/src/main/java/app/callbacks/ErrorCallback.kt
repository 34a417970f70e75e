// Stands for the DSL core's deferred error (readable name): throws the message when run.
package app.callbacks

class ErrorCallback(private val message: String) : () -> Unit {
    override fun invoke() = throw RuntimeException(message)
}
