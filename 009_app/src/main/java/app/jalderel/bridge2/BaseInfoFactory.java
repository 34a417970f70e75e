/*
 * Zero-argument factory that returns a new EventCallback; EventCallback's synchronized lazy calls
 * it to build its single instance.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseInfoFactory extends Lambda implements Function0 {
    public static final BaseInfoFactory INSTANCE = new BaseInfoFactory();

    public BaseInfoFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new EventCallback(null);
    }
}
