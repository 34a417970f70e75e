package app.util;

/** Design sizes to the screen's dp, as ScreenUtil scales them. */
public final class Dimens {
    private Dimens() {
    }

    public static float dp(float value) {
        return app.base.ScreenUtil.scale(value);
    }
}
