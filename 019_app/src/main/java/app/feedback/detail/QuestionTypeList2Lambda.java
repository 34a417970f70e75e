package app.feedback.detail;

public final class QuestionTypeList2Lambda extends d.p.c.h implements d.p.b.a {
    public final QuestionTypeRowLambda owner;

    @Override
    public Object b() {
        return FeedbackDetailPage.access$getQuestionTypeList2(owner.page);
    }

    public QuestionTypeList2Lambda(QuestionTypeRowLambda owner) {
        super(0);
        this.owner = owner;
    }
}
