package app.base;

/** The user's login data (openId, area, partition ...) from the host. */
public final class LoginManager {
    public static final Companion Companion = new Companion();
    private static final LoginManager instance = new LoginManager();

    public static final class Companion {
        public LoginManager getInstance() {
            return instance;
        }
    }

    public g.b.a.a.i.b.a.c getLoginData() {
        return Native.nativeJson("loginData");
    }
}
