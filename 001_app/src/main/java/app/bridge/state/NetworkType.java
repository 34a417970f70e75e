/*
 * Network states whose declaration order puts native status s at ordinal s plus one.
 */
package app.bridge.state;

public enum NetworkType {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);

    NetworkType(int value) {
    }
}
