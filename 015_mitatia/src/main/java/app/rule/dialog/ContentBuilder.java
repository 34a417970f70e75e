/*
 * Content block created by PrefetchLoadCallback. It applies BackgroundStyler through b and
 * ConfigApplier through a, then passes a PageLayoutBuilder to k.d. Storing the callback as owner
 * gives nested builders a path to the pager and its report.
 */
package app.rule.dialog;

import e.a.b.a.a.k;
import e.a.b.a.m.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBuilder extends Lambda implements Function1 {
    public final MitaTiaPager.PrefetchLoadCallback owner;
    public ContentBuilder(MitaTiaPager.PrefetchLoadCallback loadCallback) {
        super(1);
        this.owner = loadCallback;
    }

    @Override
    public Object invoke(Object newObject) {
        h_2 receiver = (h_2)newObject;
        if (receiver == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        receiver.b(BackgroundStyler.INSTANCE);
        receiver.a(ConfigApplier.INSTANCE);
        k.d(receiver, new PageLayoutBuilder(this));
        return Unit.INSTANCE;
    }
}
