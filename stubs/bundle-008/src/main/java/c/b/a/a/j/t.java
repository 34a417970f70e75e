// Stands in for the renamed DSL Pager: F body, G created, L appear, M disappear, N destroy, b(name) a module.
package c.b.a.a.j;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.timer.TimerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class t extends app.pager.PageNodeManager implements b, c.b.a.a.a.y<Object, Object>, c.b.a.a.a.r {
    public g t_2;
    public String u;

    @SuppressWarnings("rawtypes")
    public abstract Function1 F();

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

    public b q() {
        return this;
    }

    @Override
    public String d() {
        return getInstanceId();
    }

    /** The module of that name for this page. */
    public Object b(String name) {
        return getModule(name);
    }

    @Override
    protected Object createModule(String n) {
        switch (n) {
            case "KRNotifyModule": return new c.b.a.a.h.m(this);
            case "KRCodecModule": return new app.module.CodecModule();
            case "KRRouterModule": return new app.module.RouterModule(this);
            case "KRNetworkModule": return new app.module.NetworkModule(this);
            case "KRCalendarModule": return new app.module.CalendarModule(this);
            case "TMESKRBridgeModule": return new app.jalderel.bridge2.BasePager2(this);
            default: return new com.tencent.kuikly.core.module.Module(this, n);
        }
    }

    @Override
    public void created() {
        u = getPagerData().getPageName();
        pageName = u;
        c_2 params = c_2.of(getPagerData().getParams());
        t_2 = new g(u, params);
        config = new app.pager.PageConfig(params);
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
    }

    @Override
    public void viewWillUnload() {
        N();
    }
}
