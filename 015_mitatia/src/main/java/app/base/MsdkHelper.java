/*
 * One shared instance, reached through Companion.getInstance(), returns the host's ticketsInfo
 * data in its string form, fetched from the host anew on each call.
 */
package app.base;

import app.common.HostBridge;

/** The login tickets as the backend's msdk_params_str. */
public final class MsdkHelper {
    public static final Companion Companion = new Companion();
    private static final MsdkHelper instance = new MsdkHelper();

    public String getParamsString() {
        return HostBridge.INSTANCE.getNativeData("ticketsInfo").toString();
    }

    public static final class Companion {
        public MsdkHelper getInstance() {
            return instance;
        }
    }
}
