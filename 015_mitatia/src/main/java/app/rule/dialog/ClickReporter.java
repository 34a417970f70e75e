/*
 * Handles a click on the dialog's close item. It reports a Close click on the Index page through
 * the report object, reached via itemBuilder.root, then asks PageManager to close the page that
 * gallery.g() returns.
 */
package app.rule.dialog;

import app.main.client.core.navigation.PageManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickReporter extends Lambda implements Function1 {
    public final ItemBuilder itemBuilder;
    public final e.a.b.a.m.g gallery;

    public ClickReporter(ItemBuilder itemBuilder, e.a.b.a.m.g gallery) {
        super(1);
        this.itemBuilder = itemBuilder;
        this.gallery = gallery;
    }

    @Override
    public Object invoke(Object obj) {
        // The click argument is only checked for null and is not otherwise used.
        if (((e.a.b.a.a.j0.c) obj) != null) {
            // The report call runs before closePage, so it is issued while the page is still open.
            itemBuilder.root.model.owner.owner.report.reportClick("1", "Index", "Close");
            PageManager.instance.closePage(gallery.g());
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
