// Stands in for the renamed DSL notify module: listeners by event name (fed by the host's page events), posts to the host's KRNotifyModule.
package c.b.a.a.h;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.module.Module;
import com.tencent.kuikly.core.pager.Pager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class m extends Module {
    private final Map<String, Map<String, d.p.b.l<? super c_2, d.m>>> listeners = new LinkedHashMap<>();
    private int nextRef = 1;

    public m(Pager pager) {
        super(pager, "KRNotifyModule");
    }

    /** addNotify: returns the ref that removes it. */
    public String a(String eventName, boolean sticky, d.p.b.l<? super c_2, d.m> callback) {
        String ref = String.valueOf(nextRef++);
        listeners.computeIfAbsent(eventName, k -> new LinkedHashMap<>()).put(ref, callback);
        return ref;
    }

    /** removeNotify */
    public void a(String eventName, String ref) {
        Map<String, d.p.b.l<? super c_2, d.m>> byRef = listeners.get(eventName);
        if (byRef != null) byRef.remove(ref);
    }

    /** postNotify: the host hands it to every page listening. */
    public void a(String eventName, c_2 data, boolean toAll) {
        c_2 params = new c_2().a("eventName", eventName).a("data", data).a("toAll", toAll);
        callNative("postNotify", params.toString(), null);
    }

    public void dispatch(String eventName, c_2 data) {
        Map<String, d.p.b.l<? super c_2, d.m>> byRef = listeners.get(eventName);
        if (byRef != null) new ArrayList<>(byRef.values()).forEach(cb -> cb.a(data));
    }
}
