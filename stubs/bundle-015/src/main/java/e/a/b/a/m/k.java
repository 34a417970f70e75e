// Stands for the DSL's image event (renamed): b(handler) runs once the image has loaded.
package e.a.b.a.m;

import kotlin.jvm.functions.Function1;

public class k extends ui.widget.BoxEvent {
    public void b(Function1 handler) {
        register("loadSuccess", data -> {
            handler.invoke(new r(data.optString("src")));
            return kotlin.Unit.INSTANCE;
        });
    }
}
