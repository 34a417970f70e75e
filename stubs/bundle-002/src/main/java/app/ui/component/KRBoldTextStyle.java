// Stands for the DSL's bold text view (readable name; the bundle's app.style.BoldTextFactory stands on the DSL
// core's rich text view): a text view (attr s0) in the bold font, with dp font sizes.
package app.ui.component;

public class KRBoldTextStyle extends e.c.a.a.m.s0.View {
    @Override
    public e.c.a.a.m.s0 createAttr() {
        e.c.a.a.m.s0 attr = super.createAttr();
        attr.setProp("useDpFontSizeDim", 1);
        attr.setProp("fontFamily", "FontBold");
        attr.setProp("fontWeight", "400");
        return attr;
    }
}
