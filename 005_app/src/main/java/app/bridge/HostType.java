package app.bridge;

/**
 * The backend a build talks to, as the host's baseInfo "hostType" gives it.
 */
public enum HostType {
    FORMAL(0),
    TEST(1);

    public final int value;

    HostType(int value) {
        this.value = value;
    }
}
