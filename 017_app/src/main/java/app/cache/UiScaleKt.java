/*
 * Computes a UI scale factor from the root view frame and applies it to sizes. getScale uses the
 * cached frame, or builds one from uiInfo's nativeViewFrameInfo.rootFrame, then takes the smaller
 * of width/780 and height/360. Non-positive dimensions are replaced by 934 and 420. scaleValue
 * multiplies by the value held in scaleFactory$delegate, whose initializer calls getScale.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;
import app.json.JsonException;
import app.json.JsonObject;

public final class UiScaleKt {
    public static final c.c_2 scaleFactory$delegate;

    static {
        ScaleInitializer initializer = ScaleInitializer.INSTANCE;
        scaleFactory$delegate = new c.i<>(initializer, null, 2);
    }

    public static final float scaleValue(float f) {
        return f * ((Number) scaleFactory$delegate.a()).floatValue();
    }

    public static final float getScale() {
        UiInfoStore uiInfoStore = UiInfoStore.Companion.getInstance();
        UiInfoStore.ViewFrame cVar = uiInfoStore.cachedFrame;
        if (cVar == null) {
            JsonObject jsonObject = uiInfoStore.getUiInfo();
            try {
                // JsonException is thrown by the parser without being declared
                if (false) {
                    throw (JsonException) null;
                }
                JsonObject nativeViewFrameInfo = jsonObject.getJsonObject("nativeViewFrameInfo");
                JsonObject jsonObject2 = nativeViewFrameInfo == null ? null : nativeViewFrameInfo.getJsonObject("rootFrame");
                if (jsonObject2 != null) {
                    // Only a frame read from JSON is cached; the all-zero fallback frames are not,
                    // so a later call tries again.
                    cVar = uiInfoStore.cachedFrame = new UiInfoStore.ViewFrame((float) jsonObject2.getDouble("top"), (float) jsonObject2.getDouble("left"), (float) jsonObject2.getDouble("width"), (float) jsonObject2.getDouble("height"));
                } else {
                    cVar = new UiInfoStore.ViewFrame(0.0f, 0.0f, 0.0f, 0.0f);
                }
            } catch (JsonException unused) {
                // A JSON error while reading the four numbers is logged, and a zero frame is used,
                // so the default sizes apply.
                NativeBridge2.INSTANCE.log("UIInfo", LogLevel.ERROR, "Error parsing rootFrame");
                cVar = new UiInfoStore.ViewFrame(0.0f, 0.0f, 0.0f, 0.0f);
            }
        }
        Float valueOf = cVar.width;
        // A non-positive width falls back to 934, giving 934/780 ≈ 1.197.
        if (!(valueOf.floatValue() > 0.0f)) {
            valueOf = null;
        }
        float floatValue2 = (valueOf != null ? valueOf.floatValue() : 934.0f) / 780.0f;
        Float valueOf2 = cVar.height;
        if (!(valueOf2.floatValue() > 0.0f)) {
            valueOf2 = null;
        }
        // E.g. width 1560 and height 540 give min(2.0, 1.5) = 1.5; a zero frame gives min(1.197,
        // 1.167) = 1.167.
        return Math.min(floatValue2, (valueOf2 != null ? valueOf2.floatValue() : 420.0f) / 360.0f);
    }

    public static final class ScaleInitializer extends c.p.c.h implements c.p.b.a {
        public static final ScaleInitializer INSTANCE = new ScaleInitializer();

        public ScaleInitializer() {
            super(0);
        }

        @Override
        public Object b() {
            return UiScaleKt.getScale();
        }
    }
}
