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
        return new ComponentAttr();
    }

    public ComponentEvent createStyleHelper() {
        return new ComponentEvent();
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
        return scope -> Unit.INSTANCE;
    }

    /** Created, once the init block has set the attr. */
    public void I() {
        onCreated();
    }

    /** Shown, once the body is built. */
    public void L() {
        onPageShow();
    }

    public void K() {
        onDestroyed();
    }

    public void onCreated() {
    }

    public void onPageShow() {
    }

    public void onDestroyed() {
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
