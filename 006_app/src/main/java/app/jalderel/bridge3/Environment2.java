/*
 * Host type codes. Code 0 (FORMAL) alone selects the non-test hosts.
 */
package app.jalderel.bridge3;

public enum Environment2 {
    FORMAL(0), DEV(1), TEST(2), ADAPT(3), TIYAN(4), PRE(5);
    public final int code;

    Environment2(int code) {
        this.code = code;
    }
}
