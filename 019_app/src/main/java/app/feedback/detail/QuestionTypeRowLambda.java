/*
 * Draws the second row of question types at top offset 30 of the container it is invoked with. It
 * reuses PageBodyLambda.typeRow, so its items are marked and chosen the same way as the first row
 * at offset 0.
 */
package app.feedback.detail;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The second row of question types: the types QuestionTypeList2Lambda gives, each to choose.
 */
public final class QuestionTypeRowLambda extends Lambda implements Function1 {
    public final FeedbackDetailPage page;

    public QuestionTypeRowLambda(FeedbackDetailPage page) {
        super(1);
        this.page = page;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object o) {
        // QuestionTypeList2Lambda is asked for the list on each invocation, and the cast takes its
        // result as a list of QuestionTypeItem.
        PageBodyLambda.typeRow((ViewContainer<?, ?>) o, 30f, page, (ObservableList<QuestionTypeItem>) new QuestionTypeList2Lambda(this).invoke());
        return Unit.INSTANCE;
    }
}
