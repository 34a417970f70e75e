/*
 * Base for nodes that hold named event handlers and are bound to one page of a pager view.
 * bindPage sets the view id and page index that getPageNode later uses to look up the page handle
 * through the module registry. Handlers are kept one per event name, dispatched by name and
 * dropped by createEmptyState.
 */
package app.layout.node.plugin;

import app.module.ModuleRegistry;
import app.util.EngineType;
import app.util.PageInfo;
import app.util.PagerHandle;
import app.util.UtilsKt;
import app.view.layout.BasePage;
import app.view.layout.Observable;

import b.n;
import b.r.b.l;
import b.r.c.g;

import java.util.HashMap;

public abstract class EventNode extends UtilsKt implements AssetPath, EngineType {
    public String pagerId = "";
    public int index;
    public final HashMap<String, l<Object, n>> eventHandlers = new HashMap<>();

    public void bindPage(String pagerId, int index) {
        g.d(pagerId, "pagerId");
        this.pagerId = pagerId;
        this.index = index;
    }

    @Override
    public String getViewId() {
        return pagerId;
    }

    /**
     * The observable registered under the view id must be a BasePage or the cast throws; the
     * result is null when that page has no info at the bound index.
     */
    public PagerHandle getPageNode() {
        Observable observable = ModuleRegistry.instance.getObservable(getViewId());
        int index = this.index;
        PageInfo pageInfo = ((BasePage) observable).getPage(index);
        return pageInfo != null ? pageInfo.handle : null;
    }

    /**
     * A second handler for the same name replaces the first, since HashMap.put overwrites.
     */
    public void addEventHandler(String eventName, l<Object, n> eventHandlerFn) {
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        this.eventHandlers.put(eventName, eventHandlerFn);
    }

    @Override
    public boolean dispatchEvent(String eventName, Object value) {
        g.d(eventName, "eventName");
        l<Object, n> eventHandler = this.eventHandlers.get(eventName);
        if (eventHandler != null) {
            eventHandler.a(value);
        }
        return eventHandler != null;
    }

    @Override
    public void createEmptyState() {
        this.eventHandlers.clear();
    }
}
