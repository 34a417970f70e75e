package app.jalderel.bridge2;

/**
 * Builds the single AppInfo that AppInfo's synchronized lazy hands out.
 */
public final class BaseInfoManagerFactory extends d.p.c.h implements d.p.b.a {
    public static final BaseInfoManagerFactory INSTANCE = new BaseInfoManagerFactory();

    public BaseInfoManagerFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return new AppInfo(null);
    }
}
