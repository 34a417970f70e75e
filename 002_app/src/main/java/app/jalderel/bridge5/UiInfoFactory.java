/*
 * Factory passed to UiInfo's lazy holder; each invoke returns a new UiInfo whose JSON and frames
 * load on first use.
 */
package app.jalderel.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UiInfoFactory extends Lambda implements Function0 {
    public static final UiInfoFactory INSTANCE = new UiInfoFactory();

    public UiInfoFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new UiInfo();
    }
}
