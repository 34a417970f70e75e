/*
 * Styles a column-reverse body sized with a(38.0F, 70.0F). Its offset and second call depend on
 * owner.owner.options.isChecked().
 */
package app.cheer.panel;

public final class PanelBodyBlock extends f.t.c.h_2 implements f.t.b.l {

    public final PanelLayoutHolder owner;

    @Override
    public Object a(Object obj) {
        e.c.a.a.m.t setter;
        setter = (e.c.a.a.m.t)obj;
        f.t.c.g_2.c(setter, "$receiver");
        setter.a(38.0F, 70.0F);
        setter.a(layout.node.FlexDirection.COLUMN_REVERSE);
        // When checked, the second offset is minus the panel height over 70, so a panel height of
        // 350 gives -5.0. When unchecked, both offsets are 0 and 2.0F is passed instead of 0.0F.
        if (owner.owner.options.isChecked()) {
            setter.a(new e.c.a.a.a.c0(0.0F, -(CheerGiftEffectPanel.getPanelAttr(owner.owner.owner.owner.owner.owner.outer).getPanelHeight() / 70.0F)));
            setter.a(((e.c.a.a.a.d.a) null).a(e.c.a.a.a.d.i, 0.0F, null, 2), Boolean.valueOf(owner.owner.options.isChecked()));
        } else {
            setter.a(new e.c.a.a.a.c0(0.0F, 0.0F));
            setter.a(((e.c.a.a.a.d.a) null).a(e.c.a.a.a.d.i, 2.0F, null, 2), Boolean.valueOf(owner.owner.options.isChecked()));
        }
        return f.n.a;
    }

    public PanelBodyBlock(PanelLayoutHolder owner) {
        super(1);
        this.owner = owner;
    }
}
