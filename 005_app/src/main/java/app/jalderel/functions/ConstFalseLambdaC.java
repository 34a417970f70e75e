package app.jalderel.functions;

import b.p.b.l;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 执行 block 后返回 false
public final class ConstFalseLambdaC extends Lambda implements l {
    public final Function0 block;

    /**
     * The argument is ignored; block runs on every call, even when the result is discarded.
     */
    @Override
    public Object a(Object o) {
        this.block.invoke();
        return false;
    }

    public ConstFalseLambdaC(Function0 block) {
        super(1);
        this.block = block;
    }
}
