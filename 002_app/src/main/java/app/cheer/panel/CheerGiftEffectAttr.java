package app.cheer.panel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The effect panel's attr (written from its callers; ColumnStyleBlock sets it under the name
 * CheerGiftEffectPanelAttr): full screen, height, the current broadcast (read back as the gift
 * config) and its icon URL. An effect item's attr too (AvatarBuilder): the panel's gift config and
 * display mode, and the item's gift.
 */
public class CheerGiftEffectAttr extends e.c.a.a.a.o {
    public static final KProperty[] delegatedProperties;
    public final ReadWriteProperty fullScreenDelegate = e.b.a.l.b(Boolean.FALSE);
    public final ReadWriteProperty heightDelegate = e.b.a.l.b(Float.valueOf(0.0F));
    public final ReadWriteProperty cheerGiftInfoDelegate = e.b.a.l.b(new CheerGiftBean());
    public String giftIconUrl = "";
    public boolean displayMode;
    public final ReadWriteProperty giftDelegate = e.b.a.l.b(new CheerGiftEffectBean());

    static {
        KProperty[] properties = new KProperty[4];
        properties[0] = new MutablePropertyReference1Impl(CheerGiftEffectAttr.class, "isFullScreen", "isFullScreen()Z", 0);
        properties[1] = new MutablePropertyReference1Impl(CheerGiftEffectAttr.class, "height", "getHeight()F", 0);
        properties[2] = new MutablePropertyReference1Impl(CheerGiftEffectAttr.class, "cheerGiftInfo", "getCheerGiftInfo()Lapp/cheer/panel/CheerGiftBean;", 0);
        properties[3] = new MutablePropertyReference1Impl(CheerGiftEffectAttr.class, "gift", "getGift()Lapp/cheer/panel/CheerGiftEffectBean;", 0);
        delegatedProperties = properties;
    }

    public final void setCheerGiftInfo(CheerGiftBean bean) {
        cheerGiftInfoDelegate.setValue(this, delegatedProperties[2], bean);
    }

    public final CheerGiftBean getGiftConfig() {
        return (CheerGiftBean) cheerGiftInfoDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setGiftConfig(CheerGiftBean bean) {
        setCheerGiftInfo(bean);
    }

    public final float getHeight() {
        return (Float) heightDelegate.getValue(this, delegatedProperties[1]);
    }

    public final CheerGiftEffectBean getGift() {
        return (CheerGiftEffectBean) giftDelegate.getValue(this, delegatedProperties[3]);
    }

    public final void setGift(CheerGiftEffectBean gift) {
        giftDelegate.setValue(this, delegatedProperties[3], gift);
    }

    public final void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;
    }

    public final void setGiftIconUrl(String url) {
        giftIconUrl = url;
    }
}
