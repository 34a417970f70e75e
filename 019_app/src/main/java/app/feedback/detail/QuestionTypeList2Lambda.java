/*
 * A zero-argument lambda that returns the page's second question-type list each time it runs. It
 * reaches the page through its QuestionTypeRowLambda owner, so the list is looked up when called
 * rather than captured.
 */
package app.feedback.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuestionTypeList2Lambda extends Lambda implements Function0 {
    public final QuestionTypeRowLambda owner;

    @Override
    public Object invoke() {
        return FeedbackDetailPage.access$getQuestionTypeList2(owner.page);
    }

    public QuestionTypeList2Lambda(QuestionTypeRowLambda owner) {
        super(0);
        this.owner = owner;
    }
}
