/*
 * Names four network states, each declared with an integer code from -1 to 2.
 */
package app.jalderel.bridge2;

public enum NetworkStatus {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);

    NetworkStatus(int i) {
    }
}
