/*
 * Backend environment codes. Request code compares hostType with FORMAL.code to choose hosts.
 */
package app.bridge5;

public enum EnvType {
    FORMAL(0),
    DEV(1),
    TEST(2),
    ADAPT(3),
    TIYAN(4),
    PRE(5);

    public final int code;

    EnvType(int i) {
        this.code = i;
    }
}
