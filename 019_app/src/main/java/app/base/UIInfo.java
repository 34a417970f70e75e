package app.base;

import app.jalderel.bridge3.JalderelBridge;
import c.b.a.a.i.b.a.c_2;

/**
 * The room's view frames as the host reports them ("UIInfo" native data); the parsed root frame
 * and safe-area inset are kept by their callers.
 */
public final class UIInfo {
    public static final Companion Companion = new Companion();
    private static UIInfo instance;
    public ViewFrame rootFrame;
    public SafeAreaInset safeAreaInset;

    /** The host's UI info; an empty object when there is none or it does not parse. */
    public c_2 getNativeInfo() {
        String data = JalderelBridge.INSTANCE.getNativeData("UIInfo");
        try {
            return data == null || data.trim().isEmpty() ? new c_2() : new c_2(data);
        } catch (RuntimeException e) {
            return new c_2();
        }
    }

    public static final class Companion {
        public UIInfo getInstance() {
            if (instance == null) instance = new UIInfo();
            return instance;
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
    }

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
    }
}
