/*
 * Network connection kinds, each listed with an integer code from -1 to 2.
 */
package app.pager.base;

public enum NetworkType {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);

    private NetworkType(int i) {
    }
}
