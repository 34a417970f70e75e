package app.cheer.panel;

/**
 * The effect panel's attr (written from its callers; ColumnStyleBlock sets it under the name
 * CheerGiftEffectPanelAttr): full screen, height, the current broadcast (read back as the gift
 * config) and its icon URL. An effect item's attr too (AvatarBuilder): the panel's gift config and
 * display mode, and the item's gift.
 */
public class CheerGiftEffectAttr extends e.c.a.a.a.o {
    public static final f.x.h_2[] delegatedProperties;
    public final f.u.b fullScreenDelegate = e.b.a.l.b(Boolean.FALSE);
    public final f.u.b heightDelegate = e.b.a.l.b(Float.valueOf(0.0F));
    public final f.u.b cheerGiftInfoDelegate = e.b.a.l.b(new CheerGiftBean());
    public String giftIconUrl = "";
    public boolean displayMode;
    public final f.u.b giftDelegate = e.b.a.l.b(new CheerGiftEffectBean());

    static {
        f.x.h_2[] properties = new f.x.h_2[4];
        properties[0] = new f.t.c.j(CheerGiftEffectAttr.class, "isFullScreen", "isFullScreen()Z", 0);
        properties[1] = new f.t.c.j(CheerGiftEffectAttr.class, "height", "getHeight()F", 0);
        properties[2] = new f.t.c.j(CheerGiftEffectAttr.class, "cheerGiftInfo", "getCheerGiftInfo()Lapp/cheer/panel/CheerGiftBean;", 0);
        properties[3] = new f.t.c.j(CheerGiftEffectAttr.class, "gift", "getGift()Lapp/cheer/panel/CheerGiftEffectBean;", 0);
        delegatedProperties = properties;
    }

    public final void setCheerGiftInfo(CheerGiftBean bean) {
        cheerGiftInfoDelegate.a(this, delegatedProperties[2], bean);
    }

    public final CheerGiftBean getGiftConfig() {
        return (CheerGiftBean) cheerGiftInfoDelegate.a(this, delegatedProperties[2]);
    }

    public final void setGiftConfig(CheerGiftBean bean) {
        setCheerGiftInfo(bean);
    }

    public final float getHeight() {
        return (Float) heightDelegate.a(this, delegatedProperties[1]);
    }

    public final CheerGiftEffectBean getGift() {
        return (CheerGiftEffectBean) giftDelegate.a(this, delegatedProperties[3]);
    }

    public final void setGift(CheerGiftEffectBean gift) {
        giftDelegate.a(this, delegatedProperties[3], gift);
    }

    public final void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;
    }

    public final void setGiftIconUrl(String url) {
        giftIconUrl = url;
    }
}
