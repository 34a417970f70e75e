// Stands for the DSL's composed view (readable name; renamed members: H body, I created, L shown, K destroyed,
// h/i attr and event factories, l the attr, b an attr block, a an event block), on stubs/jalderel's ComposeView.
package app.view.base;

import com.tencent.kuikly.core.base.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ComponentView<A extends ComponentAttr, E extends ComponentEvent> extends ComposeView<A, E>
        implements ViewContainer<A, E>, e.c.a.a.a.p {

    @Override
    public A createAttr() {
        return (A) h();
    }

    @Override
    public E createEvent() {
        return (E) i();
    }

    public e.c.a.a.a.i h() {
        return createPresenter();
    }

    public e.c.a.a.a.g0.d i() {
        return createStyleHelper();
    }

    public ComponentAttr createPresenter() {
        return createModel();
    }

    public ComponentEvent createStyleHelper() {
        return createHandlers();
    }

    public ComponentModel createModel() {
        return new ComponentModel();
    }

    public app.view.base.handler.ActionHandlers createHandlers() {
        return new app.view.base.handler.ActionHandlers();
    }

    /** The attr (another readable name). */
    public A getModel() {
        return l();
    }

    public app.bridge4.BridgeParams getBridgeParams() {
        return new app.bridge4.BridgeParams(new app.model.json.JsonObject(getPagerData().getParams()));
    }

    /** The container this view was added to, when it is one of the bundle's. */
    public ViewContainer<?, ?> getParentComponent() {
        return getParent() instanceof ViewContainer ? (ViewContainer<?, ?>) getParent() : null;
    }

    /** The attr, typed by the caller. */
    public A l() {
        return getAttr();
    }

    public <T> T presenter() {
        return (T) getAttr();
    }

    public <T> kotlin.properties.ReadWriteProperty<Object, T> observable(T init) {
        return e.b.a.l.b(init);
    }

    public <T> kotlin.properties.ReadWriteProperty<Object, com.tencent.kuikly.core.reactive.handler.ObservableList<T>> observableList() {
        return e.b.a.l.c();
    }

    public void b(Function1 init) {
        attr(init);
    }

    /** An event block. */
    public void a(Function1 init) {
        event(init);
    }

    public Function1 H() {
        return createPageInitializer();
    }

    public Function1 createPageInitializer() {
        return createConfigurer();
    }

    public Function1<ViewContainer<?, ?>, Unit> createConfigurer() {
        return scope -> Unit.INSTANCE;
    }

    /** Created, once the init block has set the attr. */
    public void I() {
        onCreated();
        onMount();
    }

    /** Shown, once the body is built. */
    public void L() {
        onPageShow();
    }

    public void K() {
        onDestroyed();
        onUnmount();
    }

    public void onCreated() {
    }

    public void onPageShow() {
    }

    public void onDestroyed() {
    }

    /** After onCreated. */
    public void onMount() {
    }

    /** After onDestroyed. */
    public void onUnmount() {
    }

    public void onDispose() {
    }

    public com.tencent.kuikly.core.pager.PagerData getPagerData() {
        return getPager().getPagerData();
    }

    @Override
    public Function1 body() {
        return scope -> {
            I();
            H().invoke(scope);
            L();
            return Unit.INSTANCE;
        };
    }

    @Override
    public void willUnmount() {
        K();
    }
}
