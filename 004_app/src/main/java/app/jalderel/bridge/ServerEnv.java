/*
 * Server environments with int codes matched against the hostType setting.
 */
package app.jalderel.bridge;

public enum ServerEnv {
    FORMAL(0),
    DEV(1),
    TEST(2),
    ADAPT(3),
    TIYAN(4),
    PRE(5);

    public final int value;

    ServerEnv(int value) {
        this.value = value;
    }
}
