/*
 * Registers an AnimationCompleteHandler, built with this binder as its owner, on the received
 * dispatcher under the ANIMATION_COMPLETE key, so the handler can reach the enclosing
 * ContentBuilder and its row item.
 */
package app.redpacket.entrance;

public final class AnimationCompleteBinder extends d.s.c.h implements d.s.b.l {
    public final ContentBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.a.g0.f_2 dispatcher = (c.c.a.a.m.f_2) o;
        d.s.c.g.c(dispatcher, "$receiver");
        AnimationCompleteHandler handler = new AnimationCompleteHandler(this);
        d.s.c.g.d(handler, "handler");
        dispatcher.a(c.c.a.a.a.g0.g.ANIMATION_COMPLETE.a(), new c.c.a.a.a.g0.d_2(handler));
        return d.n.a;
    }

    public AnimationCompleteBinder(ContentBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
