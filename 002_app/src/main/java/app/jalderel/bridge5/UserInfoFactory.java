package app.jalderel.bridge5;

/**
 * Supplies the UserBaseInfo created for UserBaseInfo.lazyInstance.
 */
public final class UserInfoFactory extends f.t.c.h_2 implements f.t.b.a {

    public static final UserInfoFactory instance = new UserInfoFactory();

    @Override // f.t.b.a
    public Object c() {
        return new UserBaseInfo(null);
    }

    public UserInfoFactory() {
        super(0);
    }
}
