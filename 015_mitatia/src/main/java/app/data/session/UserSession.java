/*
 * A single shared instance; getPartition returns AppConfig's partition, read from the host's
 * baseInfo on each call.
 */
package app.data.session;

/** The signed-in user's partition. */
public final class UserSession {
    private static final UserSession instance = new UserSession();

    public static UserSession getInstance() {
        return instance;
    }

    public String getPartition() {
        return app.base.AppConfig.Companion.getInstance().getPartition();
    }
}
