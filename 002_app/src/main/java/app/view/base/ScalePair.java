/*
 * Immutable horizontal and vertical scale factors, with a shared ONE instance reachable as a
 * static field or via the companion's getOne. toString joins them with a single space, so ONE
 * prints "1.0 1.0".
 */
package app.view.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScalePair {
    public static final ScalePairCompanion Companion = new ScalePairCompanion(null);
    public static final ScalePair ONE = new ScalePair(1.0f, 1.0f);
    public final float scaleX;
    public final float scaleY;

    public ScalePair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return this.scaleX + " " + this.scaleY;
    }

    public static final class ScalePairCompanion {
        public ScalePairCompanion(DefaultConstructorMarker marker) {
        }

        public final ScalePair getOne() {
            return ScalePair.ONE;
        }
    }
}
