/*
 * Extends the handler-holding node with child plugin nodes, kept in a lazily built map, and
 * forwards each lifecycle step to them. dispatchEvent tries this node's own handlers first and
 * then the plugins in map order until one accepts. createEmptyState, onViewDestroyed, attachView,
 * detachView and onFlexCreated each do their own work and then call the same method on every
 * plugin. onClick registers a click handler with a flag in eventFlags, and onFlexCreated later
 * sends every registered event name with its flag to the page handle.
 */
package app.layout.node.plugin;

import app.util.ComponentView;
import app.util.MiscUtilKt;
import app.util.PagerHandle;

import b.r.b.l;
import b.r.c.g;
import b.r.c.n;
import b.r.c.r;
import b.u.h;

import java.util.HashMap;
import java.util.Iterator;

public class PluginEventNode extends EventNode {
    public static final h[] delegates;
    /**
     * Integer flags per event name, sent with that name to the page handle; onFlexCreated sends 0
     * for names that have no entry.
     */
    public final HashMap<String, Integer> eventFlags = new HashMap<>();
    public final b.c pluginEventsLazy = MiscUtilKt.createLazy(b.e.NONE, PluginEventsMapInitializer.INSTANCE);

    static {
        n property = new n(r.a(PluginEventNode.class), "pluginEventsMap", "getPluginEventsMap()Ljava/util/HashMap;");
        r.a.a(property);
        delegates = new h[]{property};
    }

    @Override
    public boolean dispatchEvent(String eventName, Object value) {
        g.d(eventName, "eventName");
        // Own handlers take priority; the plugins are asked only when super found no handler for
        // the name.
        if (!super.dispatchEvent(eventName, value)) {
            // Fall back to the plugins until one of them handles the event.
            Iterable values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                // Each value is cast to PluginEventNode although the map is typed with AssetPath,
                // so every plugin stored must be a PluginEventNode. Iteration follows HashMap
                // order, so when two plugins handle the same name, which one runs does not depend
                // on insertion order.
                if (((PluginEventNode) iterator.next()).dispatchEvent(eventName, value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public void onViewDestroyed() {
        Iterable values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            ((PluginEventNode) iterator.next()).onViewDestroyed();
        }
    }

    @Override
    public void createEmptyState() {
        // Own handlers are cleared, then every plugin clears its own state, and only then is the
        // map emptied, so plugins are reset before they are dropped and a later getPluginEventsMap
        // call sees an empty map.
        super.createEmptyState();
        Iterable values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            ((PluginEventNode) iterator.next()).createEmptyState();
        }
        getPluginEventsMap().clear();
    }

    public void attachView(ComponentView<?, ?> view) {
        g.d(view, "view");
        // When there are no plugins, the emptiness check skips building an iterator; the outcome
        // is the same as looping over an empty map.
        if (!getPluginEventsMap().isEmpty()) {
            Iterable values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                ((PluginEventNode) iterator.next()).attachView(view);
            }
        }
    }

    public void onFlexCreated() {
        // Without a page handle the event names are not sent, but the plugins still receive
        // onFlexCreated below.
        PagerHandle pageNode = getPageNode();
        if (pageNode != null) {
            Iterable keys = this.eventHandlers.keySet();
            g.a(keys, "eventMap.keys");
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                // Example: with handlers for click and scroll and a flag stored only for click,
                // click is sent with its stored flag and scroll with 0.
                int flag = 0;
                String key = (String) iterator.next();
                Integer storedFlag = this.eventFlags.get(key);
                if (storedFlag != null) {
                    g.a(storedFlag, "it");
                    flag = storedFlag.intValue();
                }
                g.a(key, "key");
                pageNode.dispatchViewEvent(key, flag);
            }
        }
        Iterable values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        Iterator iterator2 = values.iterator();
        while (iterator2.hasNext()) {
            ((PluginEventNode) iterator2.next()).onFlexCreated();
        }
    }

    /**
     * Mirrors attachView, handing the same view to every plugin when any exist.
     */
    public void detachView(ComponentView<?, ?> view) {
        g.d(view, "view");
        if (!getPluginEventsMap().isEmpty()) {
            Iterable values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                ((PluginEventNode) iterator.next()).detachView(view);
            }
        }
    }

    public void onClick(l<? super ClickParams, b.n> handler) {
        g.d(handler, "handler");
        String eventName = EventType.CLICK.eventName;
        // Wrapping lets the typed click handler sit in eventHandlers next to generic handlers;
        // registering again replaces the previous click handler.
        ClickListenerWrapper eventHandlerFn = new ClickListenerWrapper(handler);
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        super.addEventHandler(eventName, eventHandlerFn);
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        super.addEventHandler(eventName, eventHandlerFn);
        // The flag is stored so onFlexCreated can send it again later, and it is also sent at once
        // if the node is already bound to a page whose handle exists.
        this.eventFlags.put(eventName, MiscUtilKt.boolToInt(false));
        PagerHandle pageNode = getPageNode();
        if (pageNode != null) {
            pageNode.dispatchViewEvent(eventName, MiscUtilKt.boolToInt(false));
        }
    }

    // Plugin event nodes, created on first access.
    public final HashMap<String, AssetPath> getPluginEventsMap() {
        b.c lazy = this.pluginEventsLazy;
        h property = delegates[0];
        return (HashMap) lazy.a();
    }
}
