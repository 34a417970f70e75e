/*
 * Applied to a scroller's attrs from ScrollerView2.onInit. It turns scrolling on when the content
 * spec is in row direction or the attrs already allow it. It then registers the scroll plugin
 * event, whose data flows through ScrollEventHandler into ScrollPositionHandler. onScroll holds
 * the caller's handler, which ScrollPositionHandler calls last.
 */
package app.scroll;

public final class ScrollListenerRegistrar extends d.p.c.h implements d.p.b.l {
    public final ScrollerView2 scrollerNode;
    public final d.p.b.l onScroll;

    @Override
    public Object a(Object obj) {
        ScrollerAttrs receiver = (ScrollerAttrs) obj;
        d.p.c.g.d(receiver, "receiver$0");
        boolean scrollable = ScrollerView2.contentOf(this.scrollerNode).rowDirection || receiver.scrollable;
        ScrollPositionHandler handler = new ScrollPositionHandler(this);
        d.p.c.g.d(handler, "handler");
        receiver.scrollable = scrollable;
        receiver.registerPluginEvent("scroll", new ScrollEventHandler(handler), scrollable);
        return d.m.a;
    }

    public ScrollListenerRegistrar(ScrollerView2 scrollerNode, d.p.b.l onScroll) {
        super(1);
        this.scrollerNode = scrollerNode;
        this.onScroll = onScroll;
    }
}
