// Stands in for the DSL's Image view: addChild(block) (also b(block)) sets its attr, an ImageView2.
package app.jalderel.render.ui;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardScope extends DeclarativeBaseView<ImageView, Event> implements c.b.a.a.a.o {
    @Override
    public ImageView createAttr() {
        return new c.b.a.a.m.h();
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
