package app.bridge3;

/**
 * 环境类型 0-正式 1-开发 2-测试 3-adapt 4-体验环境 5预上线
 */
public enum EnvType {
    FORMAL(0),
    DEV(1),
    TEST(2),
    ADAPT(3),
    TIYAN(4),
    PRE(5)

    ;

    /**
     * Numeric code that report host selection compares with the base info's hostType.
     */
    public final int code;

    private EnvType(int code) {
        this.code = code;
    }
}
