// Stands in for the renamed DSL Pager: F body, G created, L appear, M disappear, N destroy, b(name) a module.
package c.b.a.a.j;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.pager.Pager;
import com.tencent.kuikly.core.timer.TimerKt;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class t extends Pager implements b, c.b.a.a.a.y<Object, Object> {
    public g t_2;
    public String u;
    private final HashMap<String, Object> modules = new HashMap<>();

    public abstract d.p.b.l F();

    public void G() {
    }

    public boolean I() {
        return false;
    }

    public void L() {
    }

    public void M() {
    }

    public void N() {
    }

    /** Room or theme data the host pushes. */
    public void a(c_2 data) {
    }

    public b m() {
        return this;
    }

    /** The module of that name for this page. */
    public Object b(String name) {
        return modules.computeIfAbsent(name, n -> {
            if (n.equals("KRNotifyModule")) return new c.b.a.a.h.m(this);
            if (n.equals("KRCodecModule")) return new c.b.a.a.h.b();
            return new com.tencent.kuikly.core.module.Module(this, n);
        });
    }

    @Override
    public void created() {
        u = getPagerData().getPageName();
        t_2 = new g(u, new c_2(getPagerData().getParams().toString()));
        G();
    }

    /** Builds F's views; the page counts as shown once they are. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Function1<ViewContainer<?, ?>, Unit> body() {
        Function1 builder = F();
        return container -> {
            builder.invoke(container);
            TimerKt.setTimeout(0, () -> {
                L();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onReceivePagerEvent(String eventName, JSONObject data) {
        if (eventName.equals("pageDidAppear")) L();
        else if (eventName.equals("pageDidDisappear")) M();
        else ((c.b.a.a.h.m) b("KRNotifyModule")).dispatch(eventName, new c_2(data.toString()));
    }

    @Override
    public void viewWillUnload() {
        N();
    }
}
