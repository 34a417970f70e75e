/*
 * Function0 whose invoke builds a new UIInfoHolder with the plain constructor; UIInfoHolder passes
 * INSTANCE to createLazy for its shared instance.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UIInfoHolderFactory extends Lambda implements Function0<UIInfoHolder> {
    public static final UIInfoHolderFactory INSTANCE = new UIInfoHolderFactory();

    public UIInfoHolderFactory() {
        super(0);
    }

    public final UIInfoHolder invoke() {
        return new UIInfoHolder();
    }
}
