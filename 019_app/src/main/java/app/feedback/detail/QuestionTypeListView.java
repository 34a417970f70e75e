package app.feedback.detail;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import java.util.ArrayList;

/**
 * A row of question types (019 names it c.b.a.a.m.a0, which this module's DSL map gives the text
 * attr): a View box whose B() clears its rows.
 */
public final class QuestionTypeListView extends c.b.a.a.m.f {
    public void B() {
        for (DeclarativeBaseView<?, ?> row : new ArrayList<>(getChildren())) {
            removeChild(row);
        }
    }
}
