// Stand for the DSL core's coroutine glue (readable names): the page handle and a deferred failure.
package app.coroutine

interface PageHandle

class ErrorEvent(private val error: Throwable) : () -> Unit {
    override fun invoke() = throw error
}
