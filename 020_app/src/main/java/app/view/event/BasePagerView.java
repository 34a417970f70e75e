/*
 * Keeps one event handler per event name and dispatches events to it, and ties the view to a pager
 * id and page index used to look up that page's props through ModuleRegistry. pagerId is an empty
 * string until bindPager sets it.
 */
package app.view.event;

import app.view.layout.BasePage;
import app.coroutine.PageHandle;
import app.render.ui.core.module.ModuleRegistry;
import app.util.BaseBridge;
import app.util.PropsNode;
import app.util.Spacing;
import app.render.ui.core.view.ViewNode;

import b.n;
import b.r.b.l;
import b.r.c.g;

import java.util.HashMap;

public abstract class BasePagerView extends BaseBridge implements Spacing, EventReceiver {
    public int pageIndex;
    public final HashMap<String, l<Object, n>> eventHandlers = new HashMap<>();
    public String pagerId = "";

    public void bindPager(String pagerId, int pageIndex) {
        g.d(pagerId, "pagerId");
        this.pagerId = pagerId;
        this.pageIndex = pageIndex;
    }

    @Override
    public void clear() {
        this.eventHandlers.clear();
    }

    @Override
    public String getPagerId() {
        return this.pagerId;
    }

    public PropsNode getPageView() {
        PageHandle pageHandle = ModuleRegistry.INSTANCE.findObservable(getPagerId());
        // The registry result is cast to BasePage, so any other type throws ClassCastException; a
        // null page yields null props.
        ViewNode page = ((BasePage) pageHandle).getPage(this.pageIndex);
        return page != null ? page.props : null;
    }

    public void addEventListener(String eventName, l<Object, n> eventHandlerFn) {
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        // A second listener for the same name replaces the first, since the map holds one handler
        // per key.
        this.eventHandlers.put(eventName, eventHandlerFn);
    }

    @Override
    public boolean dispatchEvent(String eventName, Object param) {
        g.d(eventName, "eventName");
        l<Object, n> handler = this.eventHandlers.get(eventName);
        if (handler != null) {
            handler.a(param);
        }
        // The result tells callers whether a handler took the event; PluginHost uses false to go
        // on to its plugin receivers.
        return handler != null;
    }
}
