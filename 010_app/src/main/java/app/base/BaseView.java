package app.base;

import com.tencent.kuikly.core.base.ComposeView;
import com.tencent.kuikly.core.manager.BridgeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A composed view of the bundle: F() its body, f() its attr (model), g() its event, j() the attr, H() its page's data. */
public abstract class BaseView extends ComposeView<g.b.a.a.a.g_2, g.b.a.a.a.b0.c> implements g.b.a.a.a.y, dsl.base.BaseElement {
    public abstract Function1<g.b.a.a.a.y<?, ?>, Unit> F();

    public abstract g.b.a.a.a.g_2 f();

    public abstract g.b.a.a.a.b0.c g();

    public abstract void onBind(g.b.a.a.i.b.a.c data);

    public abstract void onDestroy();

    /** Called once the view is set up, before its body is built. */
    public void G() {
    }

    public final Object j() {
        return getAttr();
    }

    public final g.b.a.a.j.g_2 H() {
        return ((g.b.a.a.j.t) BridgeManager.INSTANCE.getCurrentPager()).t_2;
    }

    @Override
    public g.b.a.a.a.g_2 createAttr() {
        return f();
    }

    @Override
    public g.b.a.a.a.b0.c createEvent() {
        return g();
    }

    @Override
    public Function1 body() {
        G();
        return F();
    }
}
