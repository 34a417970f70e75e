package app.cheer.panel;

/**
 * The top cheer panel (written from its callers): shows the current broadcast's title.
 */
public final class CheerGiftView2 extends app.view.base.ComponentView<CheerGiftView2.Attr, app.view.base.ComponentEvent> {

    public static class Attr extends app.view.base.ComponentAttr {
        public CheerGiftBean cheerGiftInfo = new CheerGiftBean();
    }

    @Override
    public e.c.a.a.a.i h() {
        return new Attr();
    }

    @Override
    public kotlin.jvm.functions.Function1 H() {
        return scope -> {
            com.tencent.kuikly.core.views.ViewsKt.Text((com.tencent.kuikly.core.base.ViewContainer<?, ?>) scope, text -> {
                text.attr(a -> {
                    a.text(l().cheerGiftInfo.pushTitle);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        };
    }

    public void a(kotlin.jvm.functions.Function1 init) {
        event(init);
    }
}
