/*
 * Zero-argument provider that returns isFullScreen() of the panel attributes each time c() is
 * called, so the value tracks the current state.
 */
package app.cheer.panel;

public final class PanelVisibleProvider extends f.t.c.h_2<Object> implements f.t.b.a<Object> {

    public final ColumnLayoutBuilder owner;

    @Override
    public final Object c() {
        return CheerGiftEffectPanel.getPanelAttr(owner.owner.outer).isFullScreen();
    }

    public PanelVisibleProvider(ColumnLayoutBuilder owner) {
        super(0);
        this.owner = owner;
    }
}
