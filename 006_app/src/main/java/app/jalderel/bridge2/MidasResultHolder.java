/*
 * Turns the native root view size into one UI scale factor and multiplies values by it.
 * getViewScale reads the root frame from the shared UIInfoHolder and caches a parsed frame there.
 * TicketsInfoFactory feeds that result into the scaleFactor lazy value, which scale uses.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.util3.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 根据 native 根视图尺寸计算 UI 缩放比例。
 */
public final class MidasResultHolder {

    private static final float BASE_WIDTH = 780f;
    private static final float BASE_HEIGHT = 360f;
    private static final float DEFAULT_WIDTH = 934f;
    private static final float DEFAULT_HEIGHT = 420f;
    public static final Lazy scaleFactor = LazyKt.lazy(TicketsInfoFactory.INSTANCE);

    /**
     * For example, with a factor of 2.0, scale(12) returns 24.0.
     */
    public static final float scale(float value) {
        return value * ((Number) scaleFactor.getValue()).floatValue();
    }

    // 以 780x360 为基准，取宽高缩放比中较小的一个
    public static final float getViewScale() {
        UIInfoHolder info = UIInfoHolder.companion.getInstance();
        UIInfoHolder.ViewFrame frame = info.cachedFrame;
        // A frame is parsed only when none is cached. Only a frame read from "rootFrame" is stored
        // back, so a missing entry or a parse error gives a zero frame that is built again on each
        // call.
        if (frame == null) {
            JsonObject uiInfo = info.getUiInfo();
            try {
                JsonObject frameInfo = uiInfo.getJsonObject("nativeViewFrameInfo");
                JsonObject rootFrame;
                if (frameInfo != null) {
                    rootFrame = frameInfo.getJsonObject("rootFrame");
                } else {
                    rootFrame = null;
                }
                if (rootFrame != null) {
                    frame = info.cachedFrame = new UIInfoHolder.ViewFrame((float) rootFrame.getDouble("top"),
                            (float) rootFrame.getDouble("left"), (float) rootFrame.getDouble("width"),
                            (float) rootFrame.getDouble("height"));
                } else {
                    frame = new UIInfoHolder.ViewFrame(0f, 0f, 0f, 0f);
                }
            } catch (JsonException ignore) {
                DataReporter2.INSTANCE.log("UIInfo", JalderelHttpManager2.ERROR, "Error parsing rootFrame");
                frame = new UIInfoHolder.ViewFrame(0f, 0f, 0f, 0f);
            }
        }
        // Each non-positive dimension falls back on its own. With both at zero, 934 by 420 gives
        // 934/780 ≈ 1.197 and 420/360 ≈ 1.167, so the result is about 1.167.
        Float width = frame.width > 0 ? frame.width : DEFAULT_WIDTH;
        Float height = frame.height > 0 ? frame.height : DEFAULT_HEIGHT;

        float scale1 = width / BASE_WIDTH;
        float scale2 = height / BASE_HEIGHT;

        // The smaller ratio keeps a 780 by 360 layout inside the frame. For 1600 by 720 the ratios
        // are 2.05 and 2.0, so 2.0 is used and the layout becomes 1560 by 720.
        return Math.min(scale1, scale2);
    }

    public static final class TicketsInfoFactory extends Lambda implements Function0 {
        public static final TicketsInfoFactory INSTANCE = new TicketsInfoFactory();
        public TicketsInfoFactory() {
            super(0);
        }
        @Override
        public Object invoke() {
            return Float.valueOf(getViewScale());
        }
    }
}
