/*
 * Stores the latest UI status payload in a lazily created singleton. GlobalNotifyHandler calls
 * update for the four UI-related events. Each call replaces uiInfo and clears cachedInfo.
 */
package app.bridge.state;

import app.common.util.Helpers;
import app.bridge.data.EventData;
import app.jalderel.bridge4.LogLevel;
import app.jalderel.bridge4.NativeBridge2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class UIInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy lazyInstance$delegate = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);
    /**
     * Latest UI payload; null until the first update.
     */
    public EventData uiInfo;
    /**
     * Reset to null on every update; nothing in this class gives it any other value.
     */
    public EventData cachedInfo;

    public static final class Initializer extends Lambda implements Function0<UIInfoHolder> {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public UIInfoHolder invoke() {
            return new UIInfoHolder(null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final UIInfoHolder getInstance() {
            Lazy lazy = UIInfoHolder.lazyInstance$delegate;
            Companion companion = UIInfoHolder.Companion;
            return (UIInfoHolder) lazy.getValue();
        }
    }

    public UIInfoHolder() {
    }

    public final void update(EventData eventData) {
        this.uiInfo = eventData;
        NativeBridge2.instance.log("UIInfo", LogLevel.DEBUG, "update ui info");
        this.cachedInfo = null;
    }

    public UIInfoHolder(DefaultConstructorMarker marker) {
    }
}
