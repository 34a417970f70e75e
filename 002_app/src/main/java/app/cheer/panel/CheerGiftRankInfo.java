package app.cheer.panel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * The send panel's attr (written from its callers): the current broadcast the panel sends for. The
 * confirm panel's too (CheerGiftRankBinder): whether it covers the screen and its vertical offset.
 */
public class CheerGiftRankInfo extends app.view.base.ComponentModel {
    static final MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(CheerGiftRankInfo.class, "bean", "getBean()Lapp/cheer/panel/CheerGiftBean;", 0);
    private final kotlin.properties.ReadWriteProperty<Object, CheerGiftBean> bean = e.b.a.l.b(new CheerGiftBean());
    public String thumbBase = "";
    public boolean fullScreen;

    public CheerGiftBean getBean() {
        return bean.getValue(this, property);
    }

    /** The broadcast (the confirm panel's name for getBean). */
    public CheerGiftBean giftInfo() {
        return getBean();
    }

    public void setBean(CheerGiftBean value) {
        bean.setValue(this, property, value);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setOffsetY(float offsetY) {
        setProp("transform", "0.0|1.0 1.0|0.0 " + offsetY + "|0.5 0.5");
    }
}
