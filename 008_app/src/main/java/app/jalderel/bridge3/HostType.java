/*
 * Environment codes compared against the integer hostType in AppInfo base info.
 */
package app.jalderel.bridge3;

public enum HostType {

    FORMAL(0),
    DEV(1),
    TEST(2),
    ADAPT(3),
    TIYAN(4),
    PRE(5);

    public final int code;

    private HostType(int code) {
        this.code = code;
    }
}
