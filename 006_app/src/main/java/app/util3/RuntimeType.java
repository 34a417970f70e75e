/*
 * Runtime kinds, each carrying a fixed integer code from 0 to 4.
 */
package app.util3;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RuntimeType {
    JVM(0),
    FRAMEWORK(1),
    JS(2),
    DEX(3),
    SO(4);

    public static final Companion Companion = new Companion(null);
    public final int code;

    RuntimeType(int code) {
        this.code = code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Linear search over values(); e.g. fromCode(2) returns JS, while any code outside 0 to 4
         * throws NoSuchElementException.
         */
        public final RuntimeType fromCode(int i) {
            for (RuntimeType type : RuntimeType.values()) {
                if (type.code == i) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
