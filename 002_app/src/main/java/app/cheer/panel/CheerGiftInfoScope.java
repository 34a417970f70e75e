/*
 * Gift info view whose data object is a GiftModel and whose event object is a GiftInfoEvent. The h
 * and i overrides create them, and attrOf reads the model back. H returns a Body that applies the
 * view attributes, then passes the content builder and the avatar container builder, each linked
 * back so it can reach this view.
 */
package app.cheer.panel;

import app.cheer.base.CheerBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftInfoScope extends CheerBaseView {
    /**
     * Unchecked cast of the data object that h creates.
     */
    public static final GiftModel attrOf(CheerGiftInfoScope view) {
        return (GiftModel) view.l();
    }

    @Override
    public Function1<e.c.a.a.a.d0<?, ?>, Unit> H() {
        return new Body(this);
    }

    /**
     * Builds the children of the gift info view.
     */
    public static final class Body extends Lambda implements Function1 {
        public final CheerGiftInfoScope owner;

        @Override
        public Object invoke(Object obj) {
            e.c.a.a.a.d0 container = (e.c.a.a.a.d0) obj;
            Intrinsics.c(container, "$receiver");
            container.b(GiftInfoAttr.INSTANCE);
            // The content builder goes through l.a before the avatar container goes through l.f.
            e.b.a.l.a(container, new GiftInfoContentBuilder(this));
            e.b.a.l.f(container, new AvatarContainerBuilder(this));
            return Unit.INSTANCE;
        }

        public Body(CheerGiftInfoScope owner) {
            super(1);
            this.owner = owner;
        }
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public e.c.a.a.a.i h() {
        return new GiftModel();
    }

    @Override
    public e.c.a.a.a.g0.d i() {
        return new GiftInfoEvent();
    }

    @Override
    public void L() {}

    @Override
    public void updateData(e.c.a.a.i.b.a.c data) {
        // Only checks that the argument is non-null.
        Intrinsics.c(data, "data");
    }
}
