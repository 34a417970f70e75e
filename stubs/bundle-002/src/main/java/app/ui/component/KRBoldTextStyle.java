// Stands for the DSL's bold text view (readable name; the bundle's app.style.BoldTextFactory stands on the DSL
// core's rich text view): a text view whose attr is the bundle's BoldTextStyle.
package app.ui.component;

public class KRBoldTextStyle extends e.c.a.a.m.s0.View {
    @Override
    public e.c.a.a.m.s0 createAttr() {
        return new app.style.BoldTextStyle();
    }
}
