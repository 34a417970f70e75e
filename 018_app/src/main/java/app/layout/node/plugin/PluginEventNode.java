/*
 * Extends EventNode with a per-event value map and a lazily built map of plugin nodes that the
 * plugin factory produces. Registration stores the handler and a false flag, pushing it at once if
 * a render view exists. syncEventsToRenderView resends every flag later. Dispatch, release, sync
 * and view creation and removal each handle this node first and then walk every plugin. Plugins
 * are cast to PluginEventNode for the view and sync calls, so each plugin must be one.
 */
package app.layout.node.plugin;

import app.ui.core.kit.base.BaseView;
import app.ui.core.kit.base.RenderView;
import app.util.UtilsKt;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PluginEventNode extends EventNode {
    public final HashMap<String, Integer> eventValues = new HashMap<>();
    /**
     * NONE mode takes no lock, so the plugin map must be first reached from one thread.
     */
    public final Lazy pluginEventsLazy = UtilsKt.lazyWithMode(LazyThreadSafetyMode.NONE, PluginEventsFactory.INSTANCE);

    public void registerEvent(String eventName, Function1<Object, Unit> eventHandlerFn) {
        eventMap.put(eventName, eventHandlerFn);
        eventMap.put(eventName, eventHandlerFn);
        eventValues.put(eventName, UtilsKt.boolToInt(false));
        // Without a render view yet, the flag stays only in eventValues until
        // syncEventsToRenderView pushes it.
        RenderView renderView = getRenderView();
        if (renderView != null) {
            renderView.setProp(eventName, UtilsKt.boolToInt(false));
        }
    }

    public void onViewCreated(BaseView<?, ?> view) {
        if (getPluginEventsMap().isEmpty()) {
            return;
        }
        for (AssetPath plugin : getPluginEventsMap().values()) {
            ((PluginEventNode) plugin).onViewCreated(view);
        }
    }

    // Pushes every registered event to the render view, then lets the plugins do the same.
    public void syncEventsToRenderView() {
        RenderView renderView = getRenderView();
        if (renderView != null) {
            for (String key : eventMap.keySet()) {
                // An event with a handler but no stored value is sent as 0.
                int value = 0;
                Integer stored = eventValues.get(key);
                if (stored != null) {
                    value = stored;
                }
                renderView.setProp(key, value);
            }
        }
        for (AssetPath plugin : getPluginEventsMap().values()) {
            ((PluginEventNode) plugin).syncEventsToRenderView();
        }
    }

    @Override
    public boolean dispatchEvent(String eventName, Object data) {
        // Own handlers win. Plugins are tried only afterwards, in HashMap order, and the first one
        // that handles the event stops the search.
        if (super.dispatchEvent(eventName, data)) {
            return true;
        }
        for (AssetPath plugin : getPluginEventsMap().values()) {
            if (plugin.dispatchEvent(eventName, data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        super.release();
        // Each plugin is released before the map is emptied, so no plugin is dropped without its
        // own cleanup.
        for (AssetPath plugin : getPluginEventsMap().values()) {
            plugin.release();
        }
        getPluginEventsMap().clear();
    }

    public void onViewRemoved(BaseView<?, ?> view) {
        if (getPluginEventsMap().isEmpty()) {
            return;
        }
        for (AssetPath plugin : getPluginEventsMap().values()) {
            ((PluginEventNode) plugin).onViewRemoved(view);
        }
    }

    public void click(Function1<? super ClickParams, Unit> handler) {
        // The handler is wrapped and filed under the click event name, so clicks go through
        // registerEvent and dispatchEvent like any other event.
        registerEvent(EventType.CLICK.eventName, new ClickListenerWrapper(handler));
    }

    @SuppressWarnings("unchecked")
    public final HashMap<String, AssetPath> getPluginEventsMap() {
        return (HashMap) pluginEventsLazy.getValue();
    }
}
