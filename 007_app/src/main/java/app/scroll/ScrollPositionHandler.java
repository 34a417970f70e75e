/*
 * Runs on each scroll event. It stores the new offsets on the ScrollerView2, notifies every
 * observer in its set, forwards the offsets to the content node if one exists, and finally calls
 * the optional onScroll handler. Offsets are stored before observers run, so an observer reading
 * the view already sees the new values.
 */
package app.scroll;

import java.util.Iterator;

public final class ScrollPositionHandler extends d.p.c.h implements d.p.b.l {
    public final ScrollListenerRegistrar registrar;

    @Override
    public Object a(Object obj) {
        ScrollEventData it = (ScrollEventData) obj;
        d.p.c.g.d(it, "it");
        ScrollerView2 view = this.registrar.scrollerNode;
        float offsetX = it.offsetX;
        float offsetY = it.offsetY;
        view.offsetX = offsetX;
        view.offsetY = offsetY;
        Iterator iterator = d.o.a.a(view.getObserverSet()).iterator();
        while (iterator.hasNext()) {
            ((ScrollObserver) iterator.next()).onScroll(view.offsetX, view.offsetY, it);
        }
        ViewNode contentNode = view.contentNode;
        if (contentNode != null) {
            contentNode.handleScroll(offsetX, offsetY, it);
        }
        d.p.b.l onScroll = this.registrar.onScroll;
        if (onScroll != null) {
            onScroll.a(it);
        }
        return d.m.a;
    }

    public ScrollPositionHandler(ScrollListenerRegistrar registrar) {
        super(1);
        this.registrar = registrar;
    }
}
