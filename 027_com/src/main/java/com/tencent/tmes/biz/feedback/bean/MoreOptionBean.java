/*
 * Mutable holder for one option entry: its display text_name, the isShowRedPot flag and a url. The
 * constructor sets all three and each has a getter and setter, so an entry can be changed after it
 * is built.
 */
package com.tencent.tmes.biz.feedback.bean;

public class MoreOptionBean {
    private String text_name;
    private boolean isShowRedPot;
    private String url;

    public MoreOptionBean(String text_name, boolean isShowRedPot, String url) {
        this.text_name = text_name;
        this.isShowRedPot = isShowRedPot;
        this.url = url;
    }

    public String getText_name() {
        return text_name;
    }

    public void setText_name(String text_name) {
        this.text_name = text_name;
    }

    public boolean isShowRedPot() {
        return isShowRedPot;
    }

    public void setShowRedPot(boolean showRedPot) {
        isShowRedPot = showRedPot;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
