package app.common;

/** The backend's commands, as the lottery calls them: the same requests as NativeRequester's. */
public final class ServiceCaller {
    public static final ServiceCaller INSTANCE = new ServiceCaller();

    public void call(String cmd, e.a.b.a.i.b.a.c params, kotlin.jvm.functions.Function3 callback) {
        NativeRequester.INSTANCE.request(cmd, params, callback);
    }
}
