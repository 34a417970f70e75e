package app.cheer.panel;

/**
 * The send panel's attr (written from its callers): the current broadcast the panel sends for.
 */
public class CheerGiftRankInfo extends app.view.base.ComponentModel {
    static final f.t.c.j property = new f.t.c.j(CheerGiftRankInfo.class, "bean", "getBean()Lapp/cheer/panel/CheerGiftBean;", 0);
    private final kotlin.properties.ReadWriteProperty<Object, CheerGiftBean> bean = e.b.a.l.b(new CheerGiftBean());
    public String thumbBase = "";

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
}
