/*
 * Keeps the most recent open-Midas result payload in a lazily created singleton. update replaces
 * result with the payload and logs it. Nothing in this class reads result, so callers read the
 * field from the instance returned by Companion.getInstance.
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

public final class OpenMidasResultHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Synchronized lazy creation: the first getInstance call builds the single instance and later
     * calls reuse it.
     */
    public static final Lazy lazyInstance$delegate = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);
    /**
     * Null until the first update; each update overwrites the previous result.
     */
    public EventData result;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final OpenMidasResultHolder getInstance() {
            Lazy lazy = OpenMidasResultHolder.lazyInstance$delegate;
            Companion companion = OpenMidasResultHolder.Companion;
            return (OpenMidasResultHolder) lazy.getValue();
        }
    }

    public static final class Initializer extends Lambda implements Function0<OpenMidasResultHolder> {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public OpenMidasResultHolder invoke() {
            return new OpenMidasResultHolder(null);
        }
    }

    public OpenMidasResultHolder() {
    }

    public final void update(EventData eventData) {
        this.result = eventData;
        String message = "receive midas result:" + eventData;
        NativeBridge2.instance.log("OpenMidasResult", LogLevel.DEBUG, message);
    }

    public OpenMidasResultHolder(DefaultConstructorMarker marker) {
    }
}
