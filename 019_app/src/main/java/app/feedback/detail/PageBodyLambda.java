package app.feedback.detail;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The feedback page's body on its dark panel (its tree lambdas are in no part but the contact field and the second
 * row's): the two rows of question types (the chosen one marked), the contact field, the log-upload
 * toggle, submit, and the common questions as the config brings them, each opening its detail.
 */
public final class PageBodyLambda implements Function1<ViewContainer<?, ?>, Unit> {
    private final FeedbackDetailPage page;

    public PageBodyLambda(FeedbackDetailPage page) {
        this.page = page;
    }

    private static void text(ViewContainer<?, ?> parent, float top, float left, Supplier<String> content, Runnable click) {
        app.redpacket.confirm.PageContentBuilder.text(parent, a -> a.absolutePosition(top, left), v -> content.get(), click);
    }

    static void typeRow(ViewContainer<?, ?> root, float top, FeedbackDetailPage page, ObservableList<QuestionTypeItem> types) {
        for (int i = 0; i < types.size(); i++) {
            QuestionTypeItem item = types.get(i);
            text(root, top, i * 90f, () -> (FeedbackDetailPage.access$getCurrentClickItem(page) == item ? "● " : "○ ") + item.content,
                    () -> FeedbackDetailPage.access$setCurrentClickItem(page, item));
        }
    }

    @Override
    public Unit invoke(ViewContainer<?, ?> root) {
        // the panel's own background, so that its texts do not lie over the room
        root.attr(attr -> {
            attr.backgroundColor(0xFF202430L);
            return Unit.INSTANCE;
        });
        typeRow(root, 0f, page, FeedbackDetailPage.access$getQuestionTypeList1(page));
        new QuestionTypeRowLambda(page).invoke(root);
        c.b.a.a.a.i.c(root, (Function1<c.b.a.a.m.f, Unit>) contact -> {
            contact.b((Function1<com.tencent.kuikly.core.base.ContainerAttr, Unit>) attr -> {
                attr.absolutePosition(60f, 0f);
                return Unit.INSTANCE;
            });
            new ContainerLambda(page).invoke(contact);
            return Unit.INSTANCE;
        });
        text(root, 110f, 0f, () -> (FeedbackDetailPage.access$getUploadLogSelected(page) ? "☑ " : "☐ ") + "上传日志", () ->
                page.uploadLogSelected$delegate.setValue(page, FeedbackDetailPage.$$delegatedProperties[6],
                        !FeedbackDetailPage.access$getUploadLogSelected(page)));
        text(root, 140f, 0f, () -> "提交", () -> {
            FeedbackDetailPage.access$reportAction(page, "Submit");
            FeedbackDetailPage.access$submitFeedback(page);
        });
        // The common questions come with the config answer, after the body is built: each change
        // of the list adds the rows not shown yet.
        int[] shown = {0};
        c.b.a.a.a.i.c(root, (Function1<c.b.a.a.m.f, Unit>) list -> {
            list.attr(attr -> {
                attr.absolutePosition(170f, 0f);
                ObservableList<QuestionItem> questions = FeedbackDetailPage.access$getQuestionList(page);
                for (; shown[0] < questions.size(); shown[0]++) {
                    QuestionItem question = questions.get(shown[0]);
                    text(list, shown[0] * 30f, 0f, () -> question.problem,
                            () -> FeedbackDetailPage.access$onQuestionClick(page, question));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
