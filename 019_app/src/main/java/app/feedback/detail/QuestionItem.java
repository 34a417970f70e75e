package app.feedback.detail;

/**
 * One common question from the feedback config (FeedbackCfgHandler also calls it FeedbackItem).
 */
public final class QuestionItem {
    public String problem = "";
    public String answer = "";
    public String picture = "";
}
