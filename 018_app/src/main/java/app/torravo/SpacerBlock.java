/*
 * A stateless shared block that applies the fixed values 32 and 13 plus two argument-free calls to
 * a view. Because INSTANCE is reused, it holds no per-page state.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpacerBlock extends Lambda implements Function1 {
    public static final SpacerBlock INSTANCE = new SpacerBlock();

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.d view = (a.b.a.a.l.d) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.b(32.0f);
        view.e(13.0f);
        view.i();
        view.g();
        return Unit.INSTANCE;
    }

    public SpacerBlock() {
        super(1);
    }
}
