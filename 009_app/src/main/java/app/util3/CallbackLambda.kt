package app.util3

// Calls the stored function and hands its result to the owner under the given key.
internal class CallbackLambda(val owner: RuntimeType, val action: Any?, val actionKey: String) : (Boolean) -> Unit {
    /**
     * Ignores result. Action must be a no-argument function, or the cast throws.
     */
    override fun invoke(result: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val ret = (action as () -> Any).invoke()
        owner.setProperty(actionKey, ret)
    }
}
