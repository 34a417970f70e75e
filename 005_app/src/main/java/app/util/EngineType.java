/*
 * Lists five engine kinds, each with a fixed integer code; the nested Parser turns a code back
 * into its constant.
 */
package app.util;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EngineType {
    JVM(0),
    FRAMEWORK(1),
    JS(2),
    DEX(3),
    SO(4);

    public static final Parser parser = new Parser(null);
    public final int value;

    EngineType(int value) {
        this.value = value;
    }

    public static final class Parser {
        public Parser(DefaultConstructorMarker marker) {}

        /**
         * Scans values() in declaration order and returns the first match, so 3 gives DEX; a code
         * outside 0 to 4 throws NoSuchElementException.
         */
        public final EngineType fromValue(int value) {
            for (EngineType type : EngineType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
