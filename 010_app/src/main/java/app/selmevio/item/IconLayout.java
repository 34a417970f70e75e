/*
 * Lays out the item container as a centred column whose size values depend on the weekly type in
 * the item page's model.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconLayout extends Lambda implements Function1 {
    public final SelmeVioItemPage.BodyBuilder parentScope;

    public IconLayout(SelmeVioItemPage.BodyBuilder bodyBuilder) {
        super(1);
        this.parentScope = bodyBuilder;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.a.n layout = (g.b.a.a.a.n) o;
        layout.a(g.b.a.a.f.b.COLUMN);
        layout.a(g.b.a.a.f.a.CENTER);
        // Type 4 passes 72 and 89 to a() and -3 to f(). Every other type, including the model's
        // default 0, passes 158, 113 and -2.5, which match the 89 and 113 that RowLayout uses for
        // the same types.
        if (SelmeVioItemPage.getModel(this.parentScope.page).getWeeklyType() == 4) {
            layout.a(72.0f, 89.0f);
            layout.f(-3.0f);
        } else {
            layout.a(158.0f, 113.0f);
            layout.f(-2.5f);
        }
        return Unit.INSTANCE;
    }
}
