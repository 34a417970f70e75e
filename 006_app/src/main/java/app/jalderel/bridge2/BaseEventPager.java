/*
 * Holds the latest result object pushed in through onMidasResult and logs each one at debug level.
 * Callers share an instance that MidasResultFactory builds through instanceLazy and that
 * Companion.getInstance returns.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.util3.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseEventPager {
    public JsonObject result;

    public BaseEventPager() {
    }

    public final void onMidasResult(JsonObject data) {
        // Replaces any earlier result. The caller's object is kept by reference, and null is
        // accepted.
        this.result = data;
        String msg = "receive midas result:" + data;
        DataReporter2.INSTANCE.log("OpenMidasResult", JalderelHttpManager2.DEBUG, msg);
    }

    public static final class MidasResultFactory extends Lambda implements Function0 {
        public static final MidasResultFactory INSTANCE = new MidasResultFactory();
        public MidasResultFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new BaseEventPager();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final BaseEventPager getInstance() {
            return (BaseEventPager) instanceLazy.getValue();
        }
    }

    /**
     * Asks for synchronized initialization of the shared instance that the factory creates.
     */
    public static final Lazy instanceLazy =LazyKt .lazy(LazyThreadSafetyMode.SYNCHRONIZED, MidasResultFactory.INSTANCE);

    public static final Companion Companion = new Companion();
}
