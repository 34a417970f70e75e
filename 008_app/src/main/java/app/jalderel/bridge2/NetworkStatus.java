package app.jalderel.bridge2;

/**
 * network status, in the order of the host's codes -1 to 2
 */
public enum NetworkStatus {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);

    public final int value;

    NetworkStatus(int value) {
        this.value = value;
    }
}
