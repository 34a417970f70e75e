/*
 * NetworkStatusTracker maps native status s to the constant at index s + 1, so order matters.
 */
package app.cache;

public enum NetworkType {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);

    private NetworkType(int i) {
    }
}
