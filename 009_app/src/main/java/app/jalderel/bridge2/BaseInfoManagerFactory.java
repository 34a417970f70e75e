/*
 * Kotlin zero-argument function whose shared INSTANCE returns a new AppInfo, built with null, each
 * time invoke() runs.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseInfoManagerFactory extends Lambda implements Function0 {
    public static final BaseInfoManagerFactory INSTANCE = new BaseInfoManagerFactory();

    public BaseInfoManagerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AppInfo(null);
    }
}
