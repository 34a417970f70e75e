/*
 * Forwards text, duration and mask to ToastHelper.show$default, so mask bit 2 selects duration 0.
 */
package app.common;

/** Shows a toast through the host. */
public final class ToastUtil {
    public static final ToastUtil INSTANCE = new ToastUtil();

    public static void showToast$default(ToastUtil util, String text, int duration, int mask) {
        ToastHelper.show$default(ToastHelper.INSTANCE, text, duration, mask);
    }
}
