package app.log;

/** Reports an event line (fields joined by "|") to the host. */
public final class Reporter {
    public static final Reporter INSTANCE = new Reporter();

    public void report(String key, java.util.List<String> fields, boolean withBaseInfo) {
        app.common.HostBridge.INSTANCE.call("report", new e.a.b.a.i.b.a.c().a("key", key).a("value", String.join("|", fields)));
    }
}
