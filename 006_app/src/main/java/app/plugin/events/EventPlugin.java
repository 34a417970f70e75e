/*
 * Keeps named event handlers for one page, binds each name to the page's root node, and forwards
 * work to nested event sinks kept in a map built on demand. Handlers enter through
 * addEventHandler, onClick or registerEvent, which record a per-event flag and bind at once when a
 * root node exists; syncEvents rebinds every stored name later. dispatch tries this plugin's own
 * handlers before the nested sinks, and clear2 empties both levels.
 */
package app.plugin.events;

import app.util3.ChildCollector;
import app.util3.RuntimeUtils;
import app.util3.ViewNode;

import d.r.b.l;
import d.r.c.g;
import d.r.c.n;
import d.r.c.r;
import d.u.h;

import java.util.HashMap;

public class EventPlugin extends PagerPlugin {
    public static final h[] $$delegatedProperties;

    /** 各事件的标志值 */
    public final HashMap<String, Integer> eventFlags = new HashMap<>();

    /** 插件事件映射表的延迟初始化委托 */
    public final d.c_2 pluginEventsDelegate = RuntimeUtils.lazy(d.e.NONE, PluginMapSupplier.INSTANCE);

    static {
        h[] properties = new h[1];
        n property = new n(r.a(EventPlugin.class), "pluginEventsMap", "getPluginEventsMap()Ljava/util/HashMap;");
        r.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    /**
     * Goes through registerEvent with withFlag false, so the handler is stored, a flag for false
     * is recorded and the name is bound immediately if a root node exists.
     */
    public void addEventHandler(String eventName, l<Object, d.n> eventHandlerFn) {
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        this.eventHandlers.put(eventName, eventHandlerFn);
        registerEvent(eventName, eventHandlerFn, false);
    }

    public void unbindView(ViewNode<?, ?> view) {
        g.d(view, "view");
        if (!getPluginEventsMap().isEmpty()) {
            Iterable values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");
            for (EventPlugin plugin : (Iterable<EventPlugin>) values) {
                plugin.unbindView(view);
            }
        }
    }

    @Override
    public void clear2() {
        // The parent clears this plugin's own handlers first; nested sinks are cleared before the
        // map is emptied, because afterwards they could no longer be reached.
        super.clear2();
        Iterable<EventSink> values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        for (EventSink clear : values) {
            clear.clear2();
        }
        getPluginEventsMap().clear();
    }

    /**
     * 同步事件绑定
     * <p>
     * 此方法遍历事件处理映射表，将每个事件处理器绑定到根节点上，并根据事件类型设置相应的标志
     * 同时，如果插件事件映射表中有条目，还会递归同步这些插件的事件
     */
    public void syncEvents() {
        // 获取根节点集合器
        ChildCollector rootNode = getRootNode();
        // Without a root node the binding step is skipped, but nested plugins are still synced
        // below.
        if (rootNode != null) {
            Iterable<String> keys = getEventHandlers().keySet();
            g.a(keys, "eventMap.keys");
            // 遍历事件处理映射表，为每个事件绑定处理器
            for (String key : keys) {
                // 初始化事件类型标志为0
                int state = 0;
                // 获取当前事件类型对应的标志
                Integer flag = this.eventFlags.get(key);
                // 如果找到对应标志，则更新事件类型标志
                if (flag != null) {
                    g.a(flag, "it");
                    // Names without a recorded flag bind with 0; names added through registerEvent
                    // bind with the flag stored there.
                    state = flag;
                }
                // 绑定事件处理器
                g.a(key, "key");
                rootNode.bindEvent(key, state);
            }
        }
        // 如果插件事件映射表中有条目，递归同步这些插件的事件
        if (!getPluginEventsMap().isEmpty()) {
            Iterable values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");

            for (EventPlugin pluginEvents : (Iterable<EventPlugin>) values) {
                pluginEvents.syncEvents();
            }
        }
    }

    public void detach() {
        Iterable values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        for (EventPlugin plugin : (Iterable<EventPlugin>) values) {
            plugin.detach();
        }
    }

    public final void registerEvent(String eventName, l<Object, d.n> eventHandlerFn, boolean withFlag) {
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");
        this.eventHandlers.put(eventName, eventHandlerFn);
        // The flag is stored so that syncEvents can rebind this name later with the same value.
        this.eventFlags.put(eventName, Integer.valueOf(RuntimeUtils.toFlag(withFlag)));
        ChildCollector rootNode = getRootNode();
        // When no page node exists yet the event is only stored, and a later syncEvents call
        // performs the binding.
        if (rootNode != null) {
            rootNode.bindEvent(eventName, RuntimeUtils.toFlag(withFlag));
        }
    }

    public final l<Object, d.n> getEventHandler(String eventName) {
        g.d(eventName, "eventName");
        return this.eventHandlers.get(eventName);
    }

    @Override
    public boolean dispatch(String eventName, Object event) {
        g.d(eventName, "eventName");
        // Own handlers take precedence; nested sinks are then tried in HashMap iteration order,
        // which is unspecified, and the first one that reports handling stops the search.
        if (super.dispatch(eventName, event)) {
            return true;
        }
        Iterable<EventSink> values = getPluginEventsMap().values();
        g.a(values, "pluginEventsMap.values");
        for (EventSink dispatch : values) {
            if (dispatch.dispatch(eventName, event)) {
                return true;
            }
        }
        return false;
    }

    public void bindView(ViewNode<?, ?> view) {
        g.d(view, "view");
        if (!getPluginEventsMap().isEmpty()) {
            Iterable values = getPluginEventsMap().values();
            g.a(values, "pluginEventsMap.values");
            for (EventPlugin plugin : (Iterable<EventPlugin>) values) {
                plugin.bindView(view);
            }
        }
    }

    public void onClick(l<? super ClickParams, d.n> handler) {
        g.d(handler, "handler");
        // The click handler is wrapped so that raw event data is parsed into click parameters
        // before the handler is called.
        addEventHandler(EventType.CLICK.eventName, new ClickEventAdapter(handler));
    }

    public final HashMap<String, EventSink> getPluginEventsMap() {
        d.c_2 delegate = this.pluginEventsDelegate;
        h property = $$delegatedProperties[0];
        // The map comes from the delegate built with PluginMapSupplier.INSTANCE, whose invoke
        // supplies a new empty HashMap.
        return (HashMap) delegate.a();
    }
}
