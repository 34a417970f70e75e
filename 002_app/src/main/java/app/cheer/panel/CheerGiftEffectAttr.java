package app.cheer.panel;

/**
 * The effect panel's attr (written from its callers; ColumnStyleBlock sets it under the name
 * CheerGiftEffectPanelAttr): full screen, height, the current broadcast (read back as the gift
 * config) and its icon URL.
 */
public class CheerGiftEffectAttr extends e.c.a.a.a.o {
    public static final f.x.h_2[] delegatedProperties;
    public final f.u.b fullScreenDelegate = e.b.a.l.b(Boolean.FALSE);
    public final f.u.b heightDelegate = e.b.a.l.b(Float.valueOf(0.0F));
    public final f.u.b cheerGiftInfoDelegate = e.b.a.l.b(new CheerGiftBean());
    public String giftIconUrl = "";

    static {
        f.x.h_2[] properties = new f.x.h_2[3];
        properties[0] = new f.t.c.j(CheerGiftEffectAttr.class, "isFullScreen", "isFullScreen()Z", 0);
        properties[1] = new f.t.c.j(CheerGiftEffectAttr.class, "height", "getHeight()F", 0);
        properties[2] = new f.t.c.j(CheerGiftEffectAttr.class, "cheerGiftInfo", "getCheerGiftInfo()Lapp/cheer/panel/CheerGiftBean;", 0);
        delegatedProperties = properties;
    }

    public final void setCheerGiftInfo(CheerGiftBean bean) {
        cheerGiftInfoDelegate.a(this, delegatedProperties[2], bean);
    }

    public final CheerGiftBean getGiftConfig() {
        return (CheerGiftBean) cheerGiftInfoDelegate.a(this, delegatedProperties[2]);
    }

    public final void setGiftIconUrl(String url) {
        giftIconUrl = url;
    }
}
