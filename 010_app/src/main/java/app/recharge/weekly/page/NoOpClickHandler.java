/*
 * A single shared click callback that ignores its argument and returns Unit. It fits anywhere a
 * handler is required but a click should have no effect.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 点击空处理器，不做任何操作
 */
public final class NoOpClickHandler extends Lambda<Unit> implements Function1<g.b.a.a.a.b0.b, Unit> {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(g.b.a.a.a.b0.b receiver) {
        return Unit.INSTANCE;
    }
}
