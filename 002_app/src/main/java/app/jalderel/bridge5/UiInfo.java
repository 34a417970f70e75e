/*
 * Turns the native side's "UIInfo" JSON into typed screen geometry: frames for the video view,
 * chat and top and bottom bars, safe-area insets, a full-screen flag and the main tab id.
 * getUiInfo fetches and parses that JSON once and caches it. Each getter derives its value from
 * the cached JSON and stores it in a public field when the entry exists. update swaps in new JSON,
 * clears every derived cache and pushes the recomputed values to the registered TvPlayerPage
 * listener. Callers share one instance through Companion.getInstance, which reads the synchronized
 * Lazy built with UiInfoFactory.
 */
package app.jalderel.bridge5;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.model.json.JsonException;
import app.model.json.JsonObject;
import app.video.TvPlayerPage;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

public final class UiInfo {
    /**
     * Set through setListener; update pushes values to it only while it is non-null.
     */
    public Listener listener;
    /**
     * Parsed native JSON; null means nothing has loaded yet, so the next getUiInfo call queries
     * NativeBridge2 again.
     */
    public JsonObject uiInfoJson;

    /**
     * Not a cache: getTabId overwrites it on every call before reading it back.
     */
    public Integer tabId;
    /**
     * The frame fields below are lazy caches; null means the value has not been derived yet or was
     * cleared by update.
     */
    public ViewFrame viewFrame;
    public ViewFrame chatFrame;
    public ViewFrame topBarFrame;
    public ViewFrame bottomBarFrame;
    public SafeAreaInset safeAreaInset;
    /**
     * Cleared by update, but isFullScreen does not store the status it looks up back into this
     * field.
     */
    public JsonObject screenStatus;

    public UiInfo() {
    }

    /**
     * Both fields refer to the same Companion object, so either name reaches the shared instance.
     */
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;

    /**
     * Immutable rectangle read from one entry of "nativeViewFrameInfo", with values cast from
     * double to float.
     */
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

        public final float getTop() {
            return top;
        }

        /**
         * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
         * equals consistent with the bit-based Float.hashCode below.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ViewFrame)) return false;
            ViewFrame otherFrame = (ViewFrame) other;
            return Float.compare(top, otherFrame.top) == 0 &&
                    Float.compare(left, otherFrame.left) == 0 &&
                    Float.compare(width, otherFrame.width) == 0 &&
                    Float.compare(height, otherFrame.height) == 0;
        }

        @Override
        public int hashCode() {
            int result = Float.hashCode(top);
            result = 31 * result + Float.hashCode(left);
            result = 31 * result + Float.hashCode(width);
            result = 31 * result + Float.hashCode(height);
            return result;
        }

        @Override
        public String toString() {
            return "ViewFrame(top=" + top + ", left=" + left + ", width=" + width + ", height=" + height + ")";
        }
    }

    /**
     * Immutable inset values read from "nativeViewFrameInfo.safeAreaInset", compared and hashed
     * the same way as ViewFrame.
     */
    public static final class SafeAreaInset {
        public final float top;
        public final float left;
        public final float bottom;
        public final float right;

        public SafeAreaInset(float top, float left, float bottom, float right) {
            this.top = top;
            this.left = left;
            this.bottom = bottom;
            this.right = right;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SafeAreaInset)) return false;
            SafeAreaInset otherInset = (SafeAreaInset) other;
            return Float.compare(top, otherInset.top) == 0 &&
                    Float.compare(left, otherInset.left) == 0 &&
                    Float.compare(bottom, otherInset.bottom) == 0 &&
                    Float.compare(right, otherInset.right) == 0;
        }

        @Override
        public int hashCode() {
            int result = Float.hashCode(top);
            result = 31 * result + Float.hashCode(left);
            result = 31 * result + Float.hashCode(bottom);
            result = 31 * result + Float.hashCode(right);
            return result;
        }

        @Override
        public String toString() {
            return "SafeAreaInset(top=" + top + ", left=" + left + ", bottom=" + bottom + ", right=" + right + ")";
        }
    }

    /**
     * Reads nativeViewFrameInfo.tvFrame; the result is cached only when that object exists, so a
     * missing entry is looked up again on every call.
     */
    public final ViewFrame getViewFrame() {
        ViewFrame value = viewFrame;
        if (value == null) {
            JsonObject uiInfo = getUiInfo();
            try {
                // the JSON accessors do not declare JsonException; this lets the catch below compile
                if (false) {
                    throw (JsonException) null;
                }
                // If either level is absent, frame stays null and the method falls through to the
                // zero frame.
                JsonObject frame = null;
                JsonObject nativeViewFrameInfo = uiInfo.optJsonObject("nativeViewFrameInfo");
                if (nativeViewFrameInfo != null) {
                    frame = nativeViewFrameInfo.optJsonObject("tvFrame");
                }
                if (frame != null) {
                    ViewFrame result = new ViewFrame((float) frame.optDouble("top"),
                            (float) frame.optDouble("left"),
                            (float) frame.optDouble("width"),
                            (float) frame.optDouble("height"));
                    viewFrame = result;
                    return result;
                }
            } catch (JsonException ignored) {
                NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
                nativeBridge.log("UIInfo", LogLevel.ERROR, "Error parsing tvFrame");
            }
            // Fresh zero-sized frame, not cached, so later data from update or a later native load
            // can still fill viewFrame.
            return new ViewFrame(0f, 0f, 0f, 0f);
        } else {
            return value;
        }
    }

    /**
     * Same lookup and caching as getViewFrame, but reads the "tvTopBarFrame" entry and caches into
     * topBarFrame.
     */
    public final ViewFrame getTopBarFrame() {
        ViewFrame result = topBarFrame;
        if (result == null) {
            JsonObject uiInfo = getUiInfo();
            try {
                // the JSON accessors do not declare JsonException; this lets the catch below compile
                if (false) {
                    throw (JsonException) null;
                }
                JsonObject frame = null;
                JsonObject nativeViewFrameInfo = uiInfo.optJsonObject("nativeViewFrameInfo");
                if (nativeViewFrameInfo != null) {
                    frame = nativeViewFrameInfo.optJsonObject("tvTopBarFrame");
                }
                if (frame != null) {
                    ViewFrame newResult = new ViewFrame((float) frame.optDouble("top"),
                            (float) frame.optDouble("left"),
                            (float) frame.optDouble("width"),
                            (float) frame.optDouble("height"));
                    topBarFrame = newResult;
                    return newResult;
                }
            } catch (JsonException ignored) {
                NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
                nativeBridge.log("UIInfo", LogLevel.ERROR, "Error parsing tvFrame");
            }
            return new ViewFrame(0f, 0f, 0f, 0f);
        } else {
            return result;
        }
    }

    /**
     * Same lookup and caching as getViewFrame, but reads the "tvBottomBarFrame" entry and caches
     * into bottomBarFrame.
     */
    public final ViewFrame getBottomBarFrame() {
        ViewFrame result = bottomBarFrame;
        if (result == null) {
            JsonObject uiInfo = getUiInfo();
            try {
                // the JSON accessors do not declare JsonException; this lets the catch below compile
                if (false) {
                    throw (JsonException) null;
                }
                JsonObject frame = null;
                JsonObject nativeViewFrameInfo = uiInfo.optJsonObject("nativeViewFrameInfo");
                if (nativeViewFrameInfo != null) {
                    frame = nativeViewFrameInfo.optJsonObject("tvBottomBarFrame");
                }
                if (frame != null) {
                    ViewFrame newResult = new ViewFrame((float) frame.optDouble("top"),
                            (float) frame.optDouble("left"),
                            (float) frame.optDouble("width"),
                            (float) frame.optDouble("height"));
                    bottomBarFrame = newResult;
                    return newResult;
                }
            } catch (JsonException ignored) {
                NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
                nativeBridge.log("UIInfo", LogLevel.ERROR, "Error parsing tvFrame");
            }
            return new ViewFrame(0f, 0f, 0f, 0f);
        } else {
            return result;
        }
    }

    /**
     * Falls back to an empty JsonObject when the screenStatus object is missing or its lookup
     * fails, so the final check always has an object to read.
     */
    public final boolean isFullScreen() {
        JsonObject status = screenStatus;
        if (status == null) {
            JsonObject uiInfo = getUiInfo();
            try {
                // the JSON accessors do not declare JsonException; this lets the catch below compile
                if (false) {
                    throw (JsonException) null;
                }
                status = uiInfo.optJsonObject("screenStatus");
                if (status == null) {
                    status = new JsonObject();
                }
            } catch (JsonException ignored) {
                NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
                nativeBridge.log("UIInfo", LogLevel.ERROR, "Error parsing screenStatus");
                status = new JsonObject();
            }
        }
        // Only the exact value 1 counts as full screen; for example, 0 or 2 gives false.
        return status.optInt("isFullScreen") == 1;
    }

    /**
     * Same lookup and caching as getViewFrame, but reads the "chatFrame" entry and caches into
     * chatFrame.
     */
    public final ViewFrame getChatFrame() {
        ViewFrame result = chatFrame;
        if (result == null) {
            JsonObject uiInfo = getUiInfo();
            try {
                // the JSON accessors do not declare JsonException; this lets the catch below compile
                if (false) {
                    throw (JsonException) null;
                }
                JsonObject frame = null;
                JsonObject nativeViewFrameInfo = uiInfo.optJsonObject("nativeViewFrameInfo");
                if (nativeViewFrameInfo != null) {
                    frame = nativeViewFrameInfo.optJsonObject("chatFrame");
                }
                if (frame != null) {
                    ViewFrame newResult = new ViewFrame((float) frame.optDouble("top"),
                            (float) frame.optDouble("left"),
                            (float) frame.optDouble("width"),
                            (float) frame.optDouble("height"));
                    chatFrame = newResult;
                    return newResult;
                }
            } catch (JsonException ignored) {
                NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
                nativeBridge.log("UIInfo", LogLevel.ERROR, "Error parsing tvFrame");
            }
            return new ViewFrame(0f, 0f, 0f, 0f);
        } else {
            return result;
        }
    }

    /**
     * Reads nativeViewFrameInfo.safeAreaInset and caches it only when present; otherwise it
     * returns uncached zero insets.
     */
    public final SafeAreaInset getSafeAreaInset() {
        SafeAreaInset result = safeAreaInset;
        if (result == null) {
            JsonObject uiInfo = getUiInfo();
            try {
                // the JSON accessors do not declare JsonException; this lets the catch below compile
                if (false) {
                    throw (JsonException) null;
                }
                JsonObject safeAreaInfo = null;
                JsonObject nativeViewFrameInfo = uiInfo.optJsonObject("nativeViewFrameInfo");
                if (nativeViewFrameInfo != null) {
                    safeAreaInfo = nativeViewFrameInfo.optJsonObject("safeAreaInset");
                }
                if (safeAreaInfo != null) {
                    SafeAreaInset newResult = new SafeAreaInset((float) safeAreaInfo.optDouble("top"),
                            (float) safeAreaInfo.optDouble("left"),
                            (float) safeAreaInfo.optDouble("bottom"),
                            (float) safeAreaInfo.optDouble("right"));
                    safeAreaInset = newResult;
                    return newResult;
                }
            } catch (JsonException ignored) {
                NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
                nativeBridge.log("UIInfo", LogLevel.ERROR, "Error parsing SafeAreaInset");
            }
            return new SafeAreaInset(0f, 0f, 0f, 0f);
        } else {
            return result;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Casts the Lazy's value to UiInfo. The Lazy is built in SYNCHRONIZED mode, so concurrent
         * first calls see one instance.
         */
        public final UiInfo getInstance() {
            return (UiInfo) lazyInstance.getValue();
        }
    }

    public static final Lazy lazyInstance = e.b.a.l.a(LazyThreadSafetyMode.SYNCHRONIZED, UiInfoFactory.INSTANCE);

    /**
     * Never returns null: a blank native string or a parse failure yields a new empty JsonObject.
     */
    public final JsonObject getUiInfo() {
        JsonObject uiInfo = uiInfoJson;
        if (uiInfo == null) {
            NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
            String uiInfoString = nativeBridge.getNativeData("UIInfo");
            // The empty-object results below are not stored in uiInfoJson, so a later call asks
            // NativeBridge2 again.
            if (!StringsKt.isBlank(uiInfoString)) {
                try {
                    // the JSON parser does not declare JsonException; this lets the catch below compile
                    if (false) {
                        throw (JsonException) null;
                    }
                    uiInfo = new JsonObject(uiInfoString);
                    // Caches only after a successful parse, then logs the whole JSON at debug
                    // level.
                    uiInfoJson = uiInfo;
                    nativeBridge.log("UIInfo", LogLevel.DEBUG, uiInfo.toString());
                } catch (JsonException ignored) {
                    uiInfo = new JsonObject();
                }
            } else {
                uiInfo = new JsonObject();
            }
        }
        return uiInfo;
    }

    /**
     * Recomputed on each call from mainTabStatus.tabId. It defaults to 1 when that object is
     * missing or the lookup fails.
     */
    public final int getTabId() {
        try {
            // the JSON accessors do not declare JsonException; this lets the catch below compile
            if (false) {
                throw (JsonException) null;
            }
            JsonObject uiInfo = getUiInfo();
            JsonObject mainTabStatus = uiInfo != null ? uiInfo.optJsonObject("mainTabStatus") : null;
            // With mainTabStatus present, optInt supplies the id; for example, {"tabId":3} gives
            // 3.
            tabId = mainTabStatus != null ? mainTabStatus.optInt("tabId") : 1;
        } catch (JsonException ignored) {
            NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
            nativeBridge.log("UIInfo", LogLevel.ERROR, "Error parsing tabId");
            tabId = 1;
        }
        return tabId != null ? tabId : 1;
    }

    /**
     * Replaces the cached JSON with data, which can be null; getUiInfo then loads from
     * NativeBridge2 again.
     */
    public final void update(JsonObject data) {
        uiInfoJson = data;
        NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
        nativeBridge.log("UIInfo", LogLevel.DEBUG, "update ui info");
        // The caches must be cleared before the listener push below, or the page would receive
        // frames derived from the old JSON.
        viewFrame = null;
        chatFrame = null;
        topBarFrame = null;
        bottomBarFrame = null;
        safeAreaInset = null;
        screenStatus = null;
        Listener current = listener;
        if (current != null) {
            // the only listener is TvPlayerPage.Listener; push the fresh values into its enclosing page
            TvPlayerPage page = ((TvPlayerPage.Listener) current).page;
            // Values are read through the shared instance from Companion.getInstance, not through
            // this object. Any Listener that is not a TvPlayerPage.Listener would fail this cast
            // with a ClassCastException.
            TvPlayerPage.setTvFrame(page, companion.getInstance().getViewFrame());
            page.setChatFrame(companion.getInstance().getChatFrame());
            page.setTvTopFrame(companion.getInstance().getTopBarFrame());
            page.setTvBottomFrame(companion.getInstance().getBottomBarFrame());
            page.setFullScreen(companion.getInstance().isFullScreen());
            page.setSafeAreaInset(companion.getInstance().getSafeAreaInset());
            // The page is told it is on the TV tab only when tabId is 1, which includes the
            // default when mainTabStatus is missing. Tab 2, for example, gives false.
            page.setTVTab(companion.getInstance().getTabId() == 1);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops update from pushing values.
     */
    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    // Receiver of UI info updates, implemented by TvPlayerPage.Listener
    public interface Listener {
    }
}
