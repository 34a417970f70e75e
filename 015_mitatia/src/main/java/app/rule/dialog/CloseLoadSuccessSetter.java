/*
 * Callback that sets the pager's closeLoadSuccess delegated property to true. It writes through
 * the delegate's setValue, passing MitaTiaPager.PROPERTIES[0], the metadata the pager's static
 * block builds for that property. The argument is only checked for null.
 */
package app.rule.dialog;

import e.a.b.a.m.r;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseLoadSuccessSetter extends Lambda implements Function1 {
    public final ContentBuilder2 owner;
    public CloseLoadSuccessSetter(ContentBuilder2 builder2) {
        super(1);
        this.owner = builder2;
    }

    @Override
    public Object invoke(Object param) {
        r it = (r)param;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        owner.dialogBuilder.root.model.owner.owner.pager.closeLoadSuccess.setValue(
                owner.dialogBuilder.root.model.owner.owner.pager, MitaTiaPager.PROPERTIES[0], Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
