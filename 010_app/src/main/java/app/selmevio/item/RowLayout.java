/*
 * Lays out the list page's container as a row whose three size values depend on the list model's
 * weekly type.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RowLayout extends Lambda implements Function1 {
    public final SelmeVioListPage.BodyBuilder parentScope;

    public RowLayout(SelmeVioListPage.BodyBuilder bodyBuilder) {
        super(1);
        this.parentScope = bodyBuilder;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.a.n layout = (g.b.a.a.a.n) o;
        layout.a(g.b.a.a.f.b.ROW);
        // Type 4 uses 261, 100 and 89, and other types use 268, 58.5 and 113. The third values
        // match the heights that IconLayout gives each item for the same types.
        if (SelmeVioListPage.getModel(this.parentScope.page).getWeeklyType() == 4) {
            layout.e(261.0f);
            layout.f(100.0f);
            layout.c(89.0f);
        } else {
            layout.e(268.0f);
            layout.f(58.5f);
            layout.c(113.0f);
        }
        return Unit.INSTANCE;
    }
}
