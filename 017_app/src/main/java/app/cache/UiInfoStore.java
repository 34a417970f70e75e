/*
 * Lazily created singleton holding UI info JSON from native data plus a root frame derived from
 * it. getUiInfo parses the native UIInfo string on first use and caches it only on success.
 * updateUiInfo replaces the JSON and clears both frame caches, so the next UiScaleKt.getScale call
 * rebuilds the frame. ViewFrame is an immutable value type compared field by field.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;
import app.json.JsonException;
import app.json.JsonObject;
import app.util2.HelpersKt;

public final class UiInfoStore {
    public static final Companion Companion = new Companion(null);

    public static final c.c_2 instance$delegate = HelpersKt.lazy(c.e.SYNCHRONIZED, Initializer.INSTANCE);
    public JsonObject uiInfo;
    /**
     * Set by UiScaleKt.getScale from nativeViewFrameInfo.rootFrame and reset to null by
     * updateUiInfo.
     */
    public ViewFrame cachedFrame;
    public JsonObject cachedFrameData;

    public UiInfoStore() {
    }

    public UiInfoStore(c.p.c.e marker) {
    }

    public static final class Initializer extends c.p.c.h implements c.p.b.a {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public Object b() {
            return new UiInfoStore(null);
        }
    }

    public static final class Companion {
        public Companion(c.p.c.e marker) {
        }

        public final UiInfoStore getInstance() {
            return (UiInfoStore) UiInfoStore.instance$delegate.a();
        }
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
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewFrame)) {
                return false;
            }
            ViewFrame cVar = (ViewFrame) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(this.top, cVar.top) == 0 && Float.compare(this.left, cVar.left) == 0 && Float.compare(this.width, cVar.width) == 0 && Float.compare(this.height, cVar.height) == 0;
        }

        @Override
        public int hashCode() {
            // Multiplies by 31 at each step, folding in the fields in the order top, left, width,
            // height.
            int i1 = Float.hashCode(this.top) * 31;
            int i2 = (Float.hashCode(this.left) + i1) * 31;
            int i3 = (Float.hashCode(this.width) + i2) * 31;
            return Float.hashCode(this.height) + i3;
        }

        @Override
        public String toString() {
            return "ViewFrame(top=" + this.top + ", left=" + this.left + ", width=" + this.width + ", height=" + this.height + ")";
        }
    }

    public final JsonObject getUiInfo() {
        JsonObject jsonObject = this.uiInfo;
        if (jsonObject != null) {
            return jsonObject;
        }
        String readNativeData = NativeBridge2.INSTANCE.readNativeData("UIInfo");
        // When the check on the raw string passes, an empty object is returned without caching, so
        // the next call reads native data again.
        JsonObject jsonObject2 = c.u.e.b(readNativeData) ? new JsonObject() : null;
        if (jsonObject2 != null) {
            return jsonObject2;
        }
        try {
            // JsonException is thrown by the parser without being declared
            if (false) {
                throw (JsonException) null;
            }
            JsonObject jsonObject3 = new JsonObject(readNativeData);
            this.uiInfo = jsonObject3;
            NativeBridge2.INSTANCE.log("UIInfo", LogLevel.DEBUG, jsonObject3.toString());
            return jsonObject3;
        } catch (JsonException unused) {
            return new JsonObject();
        }
    }

    public final void updateUiInfo(JsonObject data) {
        this.uiInfo = data;
        NativeBridge2.INSTANCE.log("UIInfo", LogLevel.DEBUG, "update ui info");
        // getScale reads cachedFrame first, so clearing it makes the next getScale call rebuild
        // the frame from the new data.
        this.cachedFrame = null;
        this.cachedFrameData = null;
    }
}
