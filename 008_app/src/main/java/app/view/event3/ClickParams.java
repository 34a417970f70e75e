/*
 * Value holder for a click: x and y coordinates plus the raw payload they came from. Equality and
 * hashing cover all three fields, and the floats are compared with Float.compare, so NaN equals
 * NaN and 0.0 differs from -0.0. fromRaw is the factory used for event payloads.
 */
package app.view.event3;

import app.json2.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClickParams {
    public static final Companion Companion = new Companion(null);
    public final float clickX;
    public final float clickY;
    public final Object params;

    public ClickParams(float clickX, float clickY, Object params) {
        this.clickX = clickX;
        this.clickY = clickY;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickParams) {
                ClickParams that = (ClickParams) other;
                if (Float.compare(this.clickX, that.clickX) == 0 && Float.compare(this.clickY, that.clickY) == 0 && Intrinsics.areEqual(this.params, that.params)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes (bits(x) * 31 + bits(y)) * 31 + hash(params), with null params counting as 0,
        // which is consistent with equals.
        int bits = Float.floatToIntBits(this.clickX);
        int xHash = bits * 31;
        bits = Float.floatToIntBits(this.clickY);
        int result = xHash + bits;
        result *= 31;
        Object params = this.params;
        return result + (params != null ? params.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClickParams(x=").append(this.clickX).append(", y=").append(this.clickY).append(", params=").append(this.params).append(")");
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Any payload that is not a JsonObject, null included, is read as an empty JsonObject, so
         * x and y then take optDouble's result for missing keys. The original payload is kept as
         * params either way.
         */
        public final ClickParams fromRaw(Object params) {
            JsonObject json = params instanceof JsonObject ? (JsonObject) params : null;
            if (json == null) {
                json = new JsonObject();
            }

            return new ClickParams((float) json.optDouble("x"), (float) json.optDouble("y"), params);
        }
    }
}
