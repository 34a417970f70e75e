// Stands for the DSL's colour (renamed).
package e.a.b.a.a;

public class l extends ui.core.Color {
    public l(long argb) {
        super(argb);
    }
}
