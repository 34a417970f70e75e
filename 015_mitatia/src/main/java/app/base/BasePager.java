package app.base;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.module.NotifyModule;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import e.a.b.a.i.b.a.c;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's page base: F() is the body, G() runs once the page data is set and H() after it;
 * L()/M() when the host shows/hides the page; a(name, data) gets the biz events named in a(list).
 */
public abstract class BasePager extends e.a.b.a.j.t {
    public abstract Function1<e.a.b.a.a.g0<?, ?>, Unit> F();

    public void G() {
    }

    public void H() {
    }

    public void L() {
    }

    public void M() {
    }

    public void a(String eventName, c data) {
    }

    public void b(c data) {
    }

    /** The biz events this page listens to. */
    public void a(ArrayList<String> list) {
    }

    public Object m() {
        return this;
    }

    @Override
    public void created() {
        super.created();
        ArrayList<String> events = new ArrayList<>();
        a(events);
        for (String name : events) {
            NotifyModule.INSTANCE.addListener(this, name, data -> {
                a(name, data == null ? null : new c(data.toString()));
                return kotlin.Unit.INSTANCE;
            });
        }
        G();
        H();
    }

    @Override
    public void onReceivePagerEvent(String eventName, JSONObject data) {
        if ("viewDidAppear".equals(eventName)) {
            L();
        } else if ("viewDidDisappear".equals(eventName)) {
            M();
        }
    }

    @Override
    public kotlin.jvm.functions.Function1<ViewContainer<?, ?>, kotlin.Unit> body() {
        return (kotlin.jvm.functions.Function1) F();
    }
}
