package app.main.client.core.util;

/** Design sizes to the screen's dp, as ScreenUtil scales them. */
public final class ScaleUtil {
    private ScaleUtil() {
    }

    public static float scale(float value) {
        return app.base.ScreenUtil.scale(value);
    }
}
