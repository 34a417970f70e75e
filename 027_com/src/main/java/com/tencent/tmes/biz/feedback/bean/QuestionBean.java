package com.tencent.tmes.biz.feedback.bean;

/** One feedback question: its name and whether it is chosen. */
public class QuestionBean {
    private String name;
    private boolean select;

    public QuestionBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
