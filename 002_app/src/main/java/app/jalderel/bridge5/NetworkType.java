/*
 * Network kinds in native status order, so each value's ordinal equals its native status plus one.
 */
package app.jalderel.bridge5;

public enum NetworkType {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);

    NetworkType(int i) {
    }
}
