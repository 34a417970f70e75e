/*
 * Immutable holder for one float, with a shared ZERO instance reachable both as a static field and
 * through the companion's getZero; toString prints only the bare number, as String.valueOf gives
 * it.
 */
package app.view.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FloatValue {
    public static final FloatValueCompanion Companion = new FloatValueCompanion(null);
    public static final FloatValue ZERO = new FloatValue(0.0f);
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    public static final class FloatValueCompanion {
        public FloatValueCompanion(DefaultConstructorMarker marker) {
        }

        public final FloatValue getZero() {
            return FloatValue.ZERO;
        }
    }
}
