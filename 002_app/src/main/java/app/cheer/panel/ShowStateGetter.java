/*
 * Each invoke reads the current show state of the builder two hops up, so callers see the value at
 * call time rather than a captured copy.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowStateGetter extends Lambda<Object> implements Function0<Object> {
    public final CheerItemBuilder parent;

    @Override
    public final Object invoke() {
        return parent.parent.showState.a();
    }

    public ShowStateGetter(CheerItemBuilder parent) {
        super(0);
        this.parent = parent;
    }
}
