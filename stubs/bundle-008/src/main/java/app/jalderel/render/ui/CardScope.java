// Stands in for the DSL's Image view whose attr is ImageView: addChild(block) sets its attr.
package app.jalderel.render.ui;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardScope extends DeclarativeBaseView<ImageView, Event> {
    @Override
    public ImageView createAttr() {
        return new ImageView();
    }

    @Override
    public Event createEvent() {
        return new Event();
    }

    @Override
    public String viewName() {
        return "Image";
    }

    public void addChild(Function1<? super ImageView, Unit> init) {
        attr(init);
    }
}
