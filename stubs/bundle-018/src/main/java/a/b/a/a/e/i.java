// Stands for the DSL core's flex node (renamed): b_3 its style (b() alignSelf), m() marks it dirty, which sends the style to the view.
package a.b.a.a.e;

import com.tencent.kuikly.core.base.Attr;

public final class i {
    public final Style b_3 = new Style();
    private final Attr attr;

    public i(Attr attr) {
        this.attr = attr;
    }

    public void m() {
        attr.setProp("alignSelf", b_3.b().name().toLowerCase());
    }

    public static final class Style {
        private a_2 alignSelf = a_2.AUTO;

        public a_2 b() {
            return alignSelf;
        }

        public void b(a_2 value) {
            alignSelf = value;
        }
    }
}
