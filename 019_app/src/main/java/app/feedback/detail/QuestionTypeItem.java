package app.feedback.detail;

/**
 * One question type of the feedback form: its code ("12".."17") and label.
 */
public final class QuestionTypeItem {
    public String type = "";
    public String content = "";

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
