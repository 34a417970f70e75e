/*
 * Enumerates script engine kinds, each with a fixed integer code from 0 to 4.
 */
package app.view.base;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ScriptEngine {
    JVM(0),
    FRAMEWORK(1),
    JS(2),
    DEX(3),
    SO(4);
    
    public static final ScriptEngineCompanion Companion = new ScriptEngineCompanion(null);
    public final int value;

    ScriptEngine(int value) {
        this.value = value;
    }

    public static final class ScriptEngineCompanion {
        public ScriptEngineCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * A linear search over values() returns the constant with a matching code, so 2 gives JS.
         * Any unlisted code, such as 5, throws NoSuchElementException rather than returning null.
         */
        public final ScriptEngine fromValue(int value) {
            for (ScriptEngine scriptEngine : ScriptEngine.values()) {
                if (scriptEngine.value == value) {
                    return scriptEngine;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
