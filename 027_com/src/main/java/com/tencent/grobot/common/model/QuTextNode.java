package com.tencent.grobot.common.model;

/**
 * A question the user sent. status: 0 sending, 1 answered, 2 failed (a tap offers to send it again).
 */
public class QuTextNode extends BaseNode {
    public String questionId = "";
    public String text = "";
    public int robotType;
    public int status = 0;

    public QuTextNode(String questionId, String text, int robotType) {
        this.questionId = questionId == null ? "" : questionId;
        this.text = text;
        this.robotType = robotType;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getRawContent() {
        return text;
    }

    @Override
    public int getType() {
        return TYPE_QU_TEXT;
    }
}
