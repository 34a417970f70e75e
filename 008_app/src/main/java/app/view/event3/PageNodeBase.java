/*
 * Base page node that maps event names to handler functions and can locate the native node of its
 * page. setPager stores the pager id and page index, and getNodeOfPage uses both: it finds the
 * pager through BridgeHost and asks it for the page view at that index. registerEvent replaces any
 * earlier handler of the same name. dispatchEvent runs the matching handler and reports whether
 * one existed.
 */
package app.view.event3;

import app.bridge.BridgeHost;
import app.pager.PageNodeManager;
import app.pager.Pager;
import app.util3.BaseNode2;
import app.util3.PageView;
import app.util3.PagerAware;
import app.util3.Taggable;

import app.core.util.m;
import d.p.b.l;
import d.p.c.g;

import java.util.HashMap;

public abstract class PageNodeBase extends BaseNode2 implements EventTarget, PagerAware {

    /**
     * Stays empty until setPager runs, and getPagerRef looks the pager up by this id.
     */
    public String pagerId = "";
    public int pageIndex;

    public void setPager(String id, int pageIndex) {
        g.d(id, "pagerId");
        this.pagerId = id;
        this.pageIndex = pageIndex;
    }

    @Override
    public void clearEvents() {
        eventMap.clear();
    }

    @Override
    public String getPagerId() {
        return pagerId;
    }

    public final HashMap<String, l<Object, m>> eventMap = new HashMap<>();

    public final HashMap<String, l<Object, m>> getEventMap() {
        return eventMap;
    }

    public final Pager getPagerRef() {
        return BridgeHost.INSTANCE.findPager(getPagerId());
    }

    public Taggable getNodeOfPage() {
        Pager manager =  getPagerRef();

        // Returns null when the manager has no page view at this index, so callers must handle a
        // missing native node.
        PageView pageView = ((PageNodeManager) manager).getPageView(pageIndex);
        if (pageView != null) {
            return pageView.taggable;
        }
        return null;

    }

    public void registerEvent( String eventName,  l<Object, m> eventHandlerFn) {
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");

        this.eventMap.put(eventName, eventHandlerFn);
    }

    @Override
    public boolean dispatchEvent( String eventName, Object data) {
        g.d(eventName, "eventName");
        l<Object, m> handlerFn = this.eventMap.get(eventName);
        if (handlerFn != null) {
            handlerFn.a(data);
        }
        return handlerFn != null;
    }
}
