/*
 * Carries a click position and the raw event that produced it, as a value type with field-wise
 * equality, hashing and a readable string form. The nested factory builds instances from an event
 * object, reading x and y from a JsonObject.
 */
package app.layout.node.plugin;

import app.json.array.JsonObject;
import app.text.StringBuilderFactory;

import b.r.c.g;

public final class ClickParams {
    public final float posX;
    public final float posY;
    public final Object params;
    public static final ClickParamsFactory FACTORY = new ClickParamsFactory(null);

    public static final class ClickParamsFactory {
        public ClickParamsFactory(b.r.c.e marker) {
        }

        public final ClickParams parse(Object event) {
            // A non-JsonObject event, including null, is replaced by an empty JsonObject for
            // reading the coordinates, but the original event is still kept as params.
            JsonObject jsonObject = (JsonObject) (!(event instanceof JsonObject) ? null : event);
            if (jsonObject == null) {
                jsonObject = new JsonObject();
            }
            return new ClickParams((float) jsonObject.getNumber("x"), (float) jsonObject.getNumber("y"), event);
        }
    }

    public ClickParams(float posX, float posY, Object params) {
        this.posX = posX;
        this.posY = posY;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickParams) {
                ClickParams clickParams = (ClickParams) other;
                // Float.compare treats two NaN coordinates as equal and 0.0 and -0.0 as different,
                // which keeps equals consistent with the floatToIntBits hashing below.
                if (Float.compare(this.posX, clickParams.posX) == 0 && Float.compare(this.posY, clickParams.posY) == 0 && g.a(this.params, clickParams.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: x 0, y 0 and null params give (0 * 31 + 0) * 31 + 0 = 0.
        int floatToIntBits = ((Float.floatToIntBits(this.posX) * 31) + Float.floatToIntBits(this.posY)) * 31;
        Object value = this.params;
        return floatToIntBits + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as ClickParams(x=1.0, y=2.0, params=null).
        return StringBuilderFactory.create("ClickParams(x=").append(this.posX).append(", y=").append(this.posY).append(", params=").append(this.params).append(")").toString();
    }
}
