package app.common;

/** The host's server environments (baseInfo.hostType). */
public enum Environment {
    FORMAL(0), TEST(1);

    public final int value;

    Environment(int value) {
        this.value = value;
    }
}
