/*
 * Zero-argument Kotlin function that the BaseInfoHolder lazy invokes to build its instance. Each
 * invoke constructs a new holder, so the Lazy is what keeps a single one.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class BaseInfoManagerFactory extends Lambda implements Function0 {
    public static final BaseInfoManagerFactory instance = new BaseInfoManagerFactory();

    public BaseInfoManagerFactory() {
        super(0);
    }

    @Override
    public final BaseInfoHolder invoke() {
        BaseInfoHolder holder = new BaseInfoHolder((DefaultConstructorMarker) null);
        return holder;
    }
}
