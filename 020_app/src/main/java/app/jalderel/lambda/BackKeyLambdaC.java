/*
 * Adapts a no-argument callback into a one-argument function: invoke ignores its argument, runs
 * the callback and then returns Boolean false.
 */
package app.jalderel.lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackKeyLambdaC extends Lambda implements Function1 {
    public final Function0 callback;

    public BackKeyLambdaC(Function0 callback) {
        // The arity of 1 matches the single parameter that invoke takes.
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object param) {
        callback.invoke();
        return false;
    }
}
