package app.base;

/** Design sizes (on a 640 wide landscape screen) to the screen's dp. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static float scale(float value) {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return value * Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density / 640f;
    }
}
