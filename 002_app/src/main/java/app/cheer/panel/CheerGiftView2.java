package app.cheer.panel;

/**
 * The top cheer panel (written from its callers): shows the current broadcast's title.
 */
public final class CheerGiftView2 extends app.view.base.ComponentView<CheerGiftView2.Attr, app.view.base.ComponentEvent> {

    public static class Attr extends app.view.base.ComponentAttr {
        static final f.t.c.j property = new f.t.c.j(Attr.class, "cheerGiftInfo", "getCheerGiftInfo()Lapp/cheer/panel/CheerGiftBean;", 0);
        private final kotlin.properties.ReadWriteProperty<Object, CheerGiftBean> cheerGiftInfo = e.b.a.l.b(new CheerGiftBean());

        public CheerGiftBean getCheerGiftInfo() {
            return cheerGiftInfo.getValue(this, property);
        }

        public void setCheerGiftInfo(CheerGiftBean bean) {
            cheerGiftInfo.setValue(this, property, bean);
        }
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
                    a.text(l().getCheerGiftInfo().pushTitle);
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
