/*
 * Caches the native UI description and a root view frame parsed from it. getUiInfo loads the
 * "UIInfo" string from native on first use, and setUiInfo replaces it and clears the derived
 * caches. MidasResultHolder.getViewScale reads getUiInfo and stores its parsed frame in
 * cachedFrame. ViewFrame is an immutable value type that compares all four floats.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.util3.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UIInfoHolder {

    public JsonObject uiInfo;
    /**
     * Filled by MidasResultHolder.getViewScale from the rootFrame entry. Null means the frame must
     * be parsed again.
     */
    public ViewFrame cachedFrame;
    public JsonObject cachedFrameInfo;

    public UIInfoHolder() {
    }

    public final JsonObject getUiInfo() {
        JsonObject it = this.uiInfo;
        JsonObject uiInfo;
        // Only a successful parse is cached. Blank or invalid text gives an empty object for this
        // call alone.
        if (it == null) {
            String uiData = DataReporter2.INSTANCE.getNativeData("UIInfo");
            if (!StringsKt.isBlank(uiData)) {
                try {
                    uiInfo = new JsonObject(uiData);
                    this.uiInfo = uiInfo;
                    String msg = uiInfo.toString();
                    DataReporter2.INSTANCE.log("UIInfo", JalderelHttpManager2.DEBUG, msg);
                } catch (JsonException ignore) {
                    uiInfo = new JsonObject();
                }
            } else {
                uiInfo = new JsonObject();
            }
        } else {
            uiInfo = it;
        }
        return uiInfo;
    }

    public final void setUiInfo(JsonObject data) {
        this.uiInfo = data;
        DataReporter2.INSTANCE.log("UIInfo", JalderelHttpManager2.DEBUG, "update ui info");
        // Clearing the derived frame here makes the next getViewScale parse the new data instead
        // of reusing a frame built from the old data.
        this.cachedFrame = null;
        this.cachedFrameInfo = null;
    }

    public static final class ViewFrame {
        public final float top;
        public final float left;
        public final float width;
        public final float height;

        public ViewFrame(float top, float left, float width, float height) {
            this.top = top;
            this.left = left;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewFrame)) {
                return false;
            }
            ViewFrame value = (ViewFrame) other;
            // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            // This keeps equals consistent with the Float.hashCode values below.
            if (Float.compare(top, value.top) != 0) {
                return false;
            }
            if (Float.compare(left, value.left) != 0) {
                return false;
            }
            if (Float.compare(width, value.width) != 0) {
                return false;
            }
            return Float.compare(height, value.height) == 0;
        }

        @Override
        public int hashCode() {
            // Combines the four fields in order with the multiplier 31, so equal frames give equal
            // hashes.
            int result = Float.hashCode(top);
            result = 31 * result + Float.hashCode(left);
            result = 31 * result + Float.hashCode(width);
            return 31 * result + Float.hashCode(height);
        }

        @Override
        public String toString() {
            return "ViewFrame(" + "top=" + top + ", left=" + left + ", width=" + width + ", height=" + height + ")";
        }
    }

    public static final class UIInfoHolderFactory extends Lambda implements Function0 {
        public static final UIInfoHolderFactory INSTANCE = new UIInfoHolderFactory();
        public UIInfoHolderFactory() {
            super(0);
        }
        @Override
        public Object invoke() {
            return new UIInfoHolder();
        }
    }

    public static final class UiInfoStoreCompanion {
        private UiInfoStoreCompanion() {
        }

        public final UIInfoHolder getInstance() {
            return (UIInfoHolder) instanceLazy.getValue();
        }

    }
    public static final Lazy instanceLazy =LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, UIInfoHolderFactory.INSTANCE);

    public static final UiInfoStoreCompanion companion = new UiInfoStoreCompanion();
}
