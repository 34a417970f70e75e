// Stands for the DSL's image box event under a readable name: click(handler) gets the click's params.
package ui.widget;

import kotlin.jvm.functions.Function1;

public class BoxEvent extends e.a.b.a.a.j0.e_2 {
    @Override
    public void click(Function1 handler) {
        a(handler);
    }
}
