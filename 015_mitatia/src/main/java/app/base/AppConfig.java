/*
 * Holds one shared instance reached through Companion.getInstance(); each getter asks the host for
 * baseInfo anew on every call, reading partition as a string and hostType as an int.
 */
package app.base;

import app.common.HostBridge;

/** The host's base info: partition and server environment. */
public final class AppConfig {
    public static final Companion Companion = new Companion();
    private static final AppConfig instance = new AppConfig();

    public String getPartition() {
        return HostBridge.INSTANCE.getNativeData("baseInfo").f("partition");
    }

    public int getEnvironment() {
        return HostBridge.INSTANCE.getNativeData("baseInfo").d("hostType");
    }

    public static final class Companion {
        public AppConfig getInstance() {
            return instance;
        }
    }
}
