package app.util;

/** Design sizes to the screen's dp, as ScreenUtil scales them. */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static float scale(float value) {
        return app.base.ScreenUtil.scale(value);
    }
}
