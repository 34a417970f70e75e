package app.common;

import app.base.Native;

/** Reports an event line (fields joined by "|") to the host. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public void report(String key, java.util.List<String> fields, boolean withBaseInfo) {
        Native.call("report", new g.b.a.a.i.b.a.c().a("key", key).a("value", String.join("|", fields)));
    }
}
