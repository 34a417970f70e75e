/*
 * Enumerates host environments, each with a fixed integer code from 0 to 5.
 */
package app.bridge2;

public enum Environment2 {
    FORMAL(0),
    DEV(1),
    TEST(2),
    ADAPT(3),
    TIYAN(4),
    PRE(5);

    public final int value;

    Environment2(int i) {
        this.value = i;
    }
}
