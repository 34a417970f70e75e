package app.redpacket.page;

import com.tencent.kuikly.core.base.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * A row of the detail panel: one red packet, its state a RedPacketStateBuilder, its body ScreenOwner.
 */
public final class RedPacketItemBuilder extends c.b.a.a.a.m {
    public static final RedPacketStateBuilder stateOf(RedPacketItemBuilder item) {
        return (RedPacketStateBuilder) item.j();
    }

    @Override
    public c.b.a.a.a.g f() {
        return new RedPacketStateBuilder();
    }

    @Override
    public Event g() {
        return new c.b.a.a.a.l();
    }

    @Override
    public Function1 F() {
        // The row goes into a holder; the nested builders read it through val$b.element.
        Ref.ObjectRef<RedPacketItemBuilder> rowRef = new Ref.ObjectRef<>();
        rowRef.element = this;
        return new Body(rowRef);
    }

    /** The row's body: its content is ScreenOwner. */
    public static final class Body extends Lambda implements Function1 {
        public final Ref.ObjectRef val$b;

        public Body(Ref.ObjectRef rowRef) {
            super(1);
            this.val$b = rowRef;
        }

        @Override
        public Object invoke(Object receiver) {
            c.b.a.a.a.i.c(receiver, new ScreenOwner(this));
            return Unit.INSTANCE;
        }
    }
}
