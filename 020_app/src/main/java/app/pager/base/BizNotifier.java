/*
 * Network status values, ordered so that a networkStatus code plus one gives their position.
 */
package app.pager.base;

public enum BizNotifier {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);

    private BizNotifier(int i) {
    }
}
