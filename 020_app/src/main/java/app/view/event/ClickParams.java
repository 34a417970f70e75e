/*
 * Immutable click payload holding x and y coordinates plus the raw value they were read from,
 * built by the companion parse, with value-based equals, hashCode and toString.
 */
package app.view.event;

import app.json.array.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClickParams {
    public static final Companion Companion = new Companion(null);
    public final Object params;
    public final float posX;
    public final float posY;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final ClickParams parse(Object value) {
            Object candidate;
            // Any value that is not a JsonObject, null included, is swapped for a new JsonObject
            // before x and y are read; params still keeps the original value.
            if (value instanceof JsonObject) {
                candidate = value;
            } else {
                candidate = null;
            }
            JsonObject jsonObject = (JsonObject) candidate;
            if (jsonObject == null) {
                jsonObject = new JsonObject();
            }
            // Coordinates are read as doubles and narrowed to float, which can lose precision.
            return new ClickParams((float) jsonObject.getDouble("x"), (float) jsonObject.getDouble("y"), value);
        }
    }

    public ClickParams(float posX, float posY, Object params) {
        this.posX = posX;
        this.posY = posY;
        this.params = params;
    }

    @Override
    public String toString() {
        return "ClickParams(x=" + this.posX + ", y=" + this.posY + ", params=" + this.params + ")";
    }

    @Override
    public int hashCode() {
        // Mixes the float bits of posX and posY with the params hash using multiplier 31; a null
        // params adds 0.
        return (((Float.floatToIntBits(this.posX) * 31) + Float.floatToIntBits(this.posY)) * 31) + (this.params != null ? this.params.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickParams)) {
            return false;
        }
        ClickParams clickParams = (ClickParams) other;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, matching
        // floatToIntBits in hashCode, so equal objects hash alike.
        if (Float.compare(this.posX, clickParams.posX) != 0 || Float.compare(this.posY, clickParams.posY) != 0 || !Intrinsics.areEqual(this.params, clickParams.params)) {
            return false;
        }
        return true;
    }
}
