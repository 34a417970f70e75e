/*
 * Extends the pager event bridge with a lazily built map of plugin receivers: an event goes first
 * to this host's own handler, then to each plugin until one accepts it. clear, syncEventTypes,
 * onPluginsReset, attachView and detachView each recurse into the plugins, and all but clear cast
 * every plugin to PluginHost. eventTypes keeps an integer type per event name, which
 * syncEventTypes and addClickListener push to the page's props.
 */
package app.view.event;

import app.render.ui.core.view.ComponentBase;
import app.util.PropsNode;
import app.util.UtilsKt;

import b.n;
import b.r.b.l;
import b.r.c.g;

import java.util.HashMap;

public class PluginHost extends BasePagerView {
    /**
     * Names with a handler but no entry here are synced with type 0.
     */
    public final HashMap<String, Integer> eventTypes = new HashMap<>();
    // Plugin receivers, created on first access
    public final b.c pluginEventsMap$delegate = UtilsKt.lazyWithMode(b.e.NONE, EventMapFactory.INSTANCE);

    public final HashMap<String, EventReceiver> getPluginEventsMap() {
        return (HashMap) this.pluginEventsMap$delegate.a();
    }

    public PluginHost() {
    }

    @Override
    public void clear() {
        // Own handlers are cleared first, then each plugin, then the plugins are dropped, so a
        // later dispatch finds no receivers.
        super.clear();
        Iterable<EventReceiver> values = getPluginEventsMap().values();
        g.a((Object) values, "pluginEventsMap.values");
        for (EventReceiver eventReceiver : values) {
            eventReceiver.clear();
        }
        getPluginEventsMap().clear();
    }

    @Override
    public boolean dispatchEvent(String eventName, Object param) {
        g.d(eventName, "eventName");
        // The own handler wins; plugins are tried in HashMap iteration order, which is
        // unspecified, and the first one returning true stops the loop.
        if (super.dispatchEvent(eventName, param)) {
            return true;
        }
        Iterable<EventReceiver> values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        for (EventReceiver eventReceiver : values) {
            if (eventReceiver.dispatchEvent(eventName, param)) {
                return true;
            }
        }
        return false;
    }

    public void syncEventTypes() {
        PropsNode pageView = getPageView();
        if (pageView != null) {
            Iterable<String> keySet = this.eventHandlers.keySet();
            g.a(keySet, "eventMap.keys");
            for (String key : keySet) {
                int eventType = 0;
                Integer storedType = this.eventTypes.get(key);
                if (storedType != null) {
                    eventType = storedType.intValue();
                }
                g.a((Object) key, "key");
                pageView.setEventType(key, eventType);
            }
        }
        // Plugins are synced even when this host has no page props.
        Iterable<EventReceiver> values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        for (EventReceiver eventReceiver : values) {
            ((PluginHost) eventReceiver).syncEventTypes();
        }
    }

    public void onPluginsReset() {
        Iterable<EventReceiver> values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        for (EventReceiver eventReceiver : values) {
            ((PluginHost) eventReceiver).onPluginsReset();
        }
    }

    public void attachView(ComponentBase<?, ?> view) {
        g.d(view, "view");
        if (!getPluginEventsMap().isEmpty()) {
            Iterable<EventReceiver> values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");
            // A plugin that is not a PluginHost throws ClassCastException here, as in the other
            // recursive methods.
            for (EventReceiver eventReceiver : values) {
                ((PluginHost) eventReceiver).attachView(view);
            }
        }
    }

    public void detachView(ComponentBase<?, ?> view) {
        g.d(view, "view");
        if (!getPluginEventsMap().isEmpty()) {
            Iterable<EventReceiver> values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");
            for (EventReceiver eventReceiver : values) {
                ((PluginHost) eventReceiver).detachView(view);
            }
        }
    }

    public void addClickListener(l<? super ClickParams, n> handler) {
        g.d(handler, "handler");
        String eventName = ViewEvent.CLICK.eventName;
        // Raw event values are parsed into ClickParams before the handler runs; registering
        // replaces any earlier click handler.
        ClickHandlerAdapter adapter = new ClickHandlerAdapter(handler);
        super.addEventListener(eventName, adapter);
        super.addEventListener(eventName, adapter);
        // The click type is stored so later syncEventTypes calls resend it, and is pushed at once
        // when page props exist.
        this.eventTypes.put(eventName, UtilsKt.boolToInt(false));
        PropsNode pageView = getPageView();
        if (pageView != null) {
            pageView.setEventType(eventName, UtilsKt.boolToInt(false));
        }
    }
}
