/*
 * Holds one app-wide AppState that is created on the first companion getInstance call. That call
 * reads a lazy value built by AppStateFactory, requested in synchronized mode. The public code,
 * label and listener fields are plain shared state, read by notify handlers such as
 * GlobalNotifyHandler.
 */
package app.jalderel.bridge5;

import app.util.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppState {
    public static final AppStateCompanion companion = new AppStateCompanion(null);

    public static final Lazy<AppState> instanceLazy = CommonUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppStateFactory.INSTANCE);
    public int stateCode;

    public String stateLabel;

    public AppStateListener listener;

    public interface AppStateListener {
    }

    public static final class AppStateCompanion {
        public AppStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final AppState getInstance() {
            return AppState.instanceLazy.getValue();
        }
    }
}
