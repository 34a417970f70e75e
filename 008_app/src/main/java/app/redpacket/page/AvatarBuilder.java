package app.redpacket.page;

import com.tencent.kuikly.core.base.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AvatarBuilder extends c.b.a.a.a.m {
    /**
     * Casts j() without a check; anything other than a MitaTiaDispatcher throws ClassCastException.
     */
    public static final MitaTiaDispatcher getState(AvatarBuilder avatarBuilder) {
        return (MitaTiaDispatcher) avatarBuilder.j();
    }

    @Override
    public Event g() {
        return new AvatarPageState();
    }

    @Override
    public Function1<c.b.a.a.a.y<?, ?>, Unit> F() {
        // The page goes into a holder whose field element the child builders read and null-check.
        Ref.ObjectRef pageRef = new Ref.ObjectRef();
        pageRef.element = this;
        return new RedPacketViewBuilder(pageRef);
    }

    @Override
    public c.b.a.a.a.g f() {
        return new MitaTiaDispatcher();
    }
}
