/*
 * Zero-argument function object whose single shared INSTANCE serves as the lazy initializer for
 * AppState; each invoke builds a fresh AppState.
 */
package app.jalderel.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppStateFactory extends Lambda<AppState> implements Function0<AppState> {
    public static final AppStateFactory INSTANCE = new AppStateFactory();

    public AppStateFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public AppState invoke() {
        return new AppState();
    }
}
