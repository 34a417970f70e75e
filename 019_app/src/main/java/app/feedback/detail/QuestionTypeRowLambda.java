package app.feedback.detail;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import kotlin.Unit;

/**
 * The second row of question types: the types QuestionTypeList2Lambda gives, each to choose.
 */
public final class QuestionTypeRowLambda extends d.p.c.h implements d.p.b.l {
    public final FeedbackDetailPage page;

    public QuestionTypeRowLambda(FeedbackDetailPage page) {
        super(1);
        this.page = page;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object o) {
        PageBodyLambda.typeRow((ViewContainer<?, ?>) o, 30f, page, (ObservableList<QuestionTypeItem>) new QuestionTypeList2Lambda(this).b());
        return Unit.INSTANCE;
    }
}
