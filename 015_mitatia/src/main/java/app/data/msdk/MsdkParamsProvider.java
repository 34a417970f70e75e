/*
 * A single shared instance whose getParamsString returns MsdkHelper's result, the host's
 * ticketsInfo in string form.
 */
package app.data.msdk;

/** The login tickets as the backend's msdk_params_str. */
public final class MsdkParamsProvider {
    private static final MsdkParamsProvider instance = new MsdkParamsProvider();

    public static MsdkParamsProvider getInstance() {
        return instance;
    }

    public String getParamsString() {
        return app.base.MsdkHelper.Companion.getInstance().getParamsString();
    }
}
