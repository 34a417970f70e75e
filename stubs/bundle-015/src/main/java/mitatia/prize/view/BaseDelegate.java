// Stands for the DSL's composed view with a renderer under the name its callers use: createRenderer() builds its content.
package mitatia.prize.view;

import kotlin.jvm.functions.Function1;

public abstract class BaseDelegate extends BaseComposeView {
    public abstract Function1<e.a.b.a.a.g0<?, ?>, kotlin.Unit> createRenderer();

    @Override
    public Function1 createInitializer() {
        return createRenderer();
    }
}
