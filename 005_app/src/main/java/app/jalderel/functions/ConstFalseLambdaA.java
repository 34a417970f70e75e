/*
 * Adapts a no-argument Function0 into a one-argument Kotlin function that ignores its input and
 * yields boxed false.
 */
package app.jalderel.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 执行 block 后返回 false
public final class ConstFalseLambdaA extends Lambda implements Function1 {
    public final Function0 block;

    @Override
    public Object invoke(Object o) {
        this.block.invoke();
        return false;
    }

    public ConstFalseLambdaA(Function0 block) {
        // Arity 1 passed to Lambda matches Function1.
        super(1);
        this.block = block;
    }
}
