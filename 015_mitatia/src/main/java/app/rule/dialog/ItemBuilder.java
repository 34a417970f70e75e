/*
 * Wires the close click. It passes the gallery a ClickReporter that holds both this builder and
 * the same gallery, so the handler can report through root and close via gallery.g().
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBuilder extends Lambda implements Function1 {
    public final DialogRoot root;

    public ItemBuilder(DialogRoot dialogRoot) {
        super(1);
        this.root = dialogRoot;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.g gallery = (e.a.b.a.m.g) obj;
        if (gallery != null) {
            gallery.a(new ClickReporter(this, gallery));
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
