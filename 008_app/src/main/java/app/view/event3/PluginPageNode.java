/*
 * Page node that adds a lazily created map of plugin event targets to its own handlers and
 * forwards most operations to those plugins. Registering a plugin event stores the handler and
 * records its enabled flag as an integer in eventIds. If the page's native node exists, the event
 * is also registered natively, and applyEventIds can replay every registration later. Dispatch
 * tries the node's own handler first and then each plugin until one handles the event. clearEvents
 * empties its own handlers, clears each plugin and then drops the plugin map.
 */
package app.view.event3;

import app.util3.CommonUtilsKt;
import app.util3.Element;
import app.util3.Taggable;

import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.p.c.n;
import d.p.c.q;
import d.s.h;

import java.util.HashMap;

public class PluginPageNode extends PageNodeBase {
    /**
     * Maps an event name to the integer form of its enabled flag. Names added only through
     * registerEvent have no entry and are sent as 0.
     */
    public final HashMap<String, Integer> eventIds;
    public final d.c_2 pluginEventsMapLazy;

    public final void registerPluginEvent( String eventName,
                                           l<Object, m> eventHandlerFn,
                                           boolean enabled) {
        g.d(eventName, "eventName");
        g.d(eventHandlerFn, "eventHandlerFn");

            g.d(eventName, "eventName");
            g.d(eventHandlerFn, "eventHandlerFn");
            this.eventMap.put(eventName, eventHandlerFn);

            this.eventIds.put(eventName, CommonUtilsKt.boolToInt(enabled));

            // Without a native node only the maps change, and applyEventIds sends the registration
            // once the node exists.
            Taggable taggable = getNodeOfPage();
            if (taggable != null) {
                taggable.registerNativeEvent(eventName, CommonUtilsKt.boolToInt(enabled));
            }
    }

    public void onDetachView(Element<?, ?> view) {
        g.d(view, "view");

        // Each plugin value is cast to PluginPageNode here and in the other forwarding methods,
        // while dispatchEvent and clearEvents only need EventTarget.
        if (getPluginEventsMap().isEmpty()) {return;}
        Iterable plugins = getPluginEventsMap().values();
        g.a(plugins, "pluginEventsMap.values");

        for (PluginPageNode plugin : (Iterable<PluginPageNode>)plugins) {
            plugin.onDetachView(view);
        }


    }

   @Override
   public void clearEvents() {
      super.clearEvents();
       Iterable plugins = getPluginEventsMap().values();
       g.a(plugins, "pluginEventsMap.values");

       for(Object plugin : plugins) {
           ((EventTarget)plugin).clearEvents();
       }

      // The plugin map is emptied after the loop, so every plugin is cleared before it is dropped.
      getPluginEventsMap().clear();
   }

   public void applyEventIds() {
       Taggable taggable = getNodeOfPage();

      if (taggable != null) {
         Iterable keys = getEventMap().keySet();
         g.a(keys, "eventMap.keys");

         for(Object key : keys) {
             String element = (String)key;

             Integer value = this.eventIds.get(element);
             // An event with no recorded flag is registered natively with 0.
             taggable.registerNativeEvent(element, value != null ? value.intValue() : 0);
          }
      }

       Iterable plugins = getPluginEventsMap().values();
       g.a(plugins, "pluginEventsMap.values");

       for(Object plugin : plugins) {
           ((PluginPageNode)plugin).applyEventIds();
       }
   }

   /**
    * At this level it only recurses into each plugin and does no work of its own.
    */
   public void resetPlugins() {
       Iterable plugins = getPluginEventsMap().values();
       g.a(plugins, "pluginEventsMap.values");

       for(Object plugin : plugins) {
           ((PluginPageNode)plugin).resetPlugins();
       }
   }

   public final l<Object, m> getEventHandler( String eventName) {
      g.d(eventName, "eventName");
      return (l<Object, m>)this.eventMap.get(eventName);
   }

   @Override
   public boolean dispatchEvent( String eventName, Object data) {
      g.d(eventName, "eventName");
      // The node's own handler wins. Plugins are tried in HashMap iteration order, which has no
      // fixed sequence, and the first one returning true ends the search.
      if (super.dispatchEvent(eventName, data)) {
         return true;
      } else {
          Iterable plugins = getPluginEventsMap().values();
          g.a(plugins, "pluginEventsMap.values");

          for(Object plugin : plugins) {
              if (((EventTarget)plugin).dispatchEvent(eventName, data)) {
                  return true;
              }
          }

         return false;
      }
   }

   public void onRenderView(Element<?, ?> view) {
       g.d(view, "view");
       if (getPluginEventsMap().isEmpty()) {return;}
       Iterable plugins = getPluginEventsMap().values();
       g.a(plugins, "pluginEventsMap.values");

       for(Object plugin : plugins) {
           ((PluginPageNode)plugin).onRenderView(view);
       }
   }

   /**
    * Wraps the handler so raw payloads arrive as ClickParams and registers it under the click
    * event name with the enabled flag false. The put inside registerPluginEvent stores the same
    * function again and records boolToInt(false) in eventIds.
    */
   public void setClickListener( final l<? super ClickParams, m> handler) {
      g.d(handler, "handler");
      String eventName = EventType.CLICK.value;
      final l<Object, m> eventHandlerFn = new l<Object, m>() {
         @Override
         public m a(Object it) {
            handler.a(ClickParams.Companion.fromRaw(it));
            return m.a;
         }
      };
      g.d(eventName, "eventName");
      g.d(eventHandlerFn, "eventHandlerFn");
      super.registerEvent(eventName, eventHandlerFn);
      this.registerPluginEvent(eventName, eventHandlerFn, false);
   }

    /**
     * Calling a() on the lazy holder creates the map on first use and returns the same map
     * afterwards.
     */
    public final HashMap<String, EventTarget> getPluginEventsMap() {
        d.c_2 lazy =  pluginEventsMapLazy;
        h property = delegatedProperties[0];
        return (HashMap)lazy.a();
    }

    public static final h[] delegatedProperties;

    static {
        h[] properties = new h[1];
        n property = new n(q.a(PluginPageNode.class),
                "pluginEventsMap", "getPluginEventsMap()Ljava/util/HashMap;");
        q.a.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public PluginPageNode() {
        // The plugin map is not built here; the supplier passed in runs when getPluginEventsMap is
        // first called.
        this.pluginEventsMapLazy = CommonUtilsKt.createLazy(d.e.NONE, new d.p.b.a() {
            @Override
            public Object b() {
                return new HashMap<>();
            }
        });
        this.eventIds = new HashMap();
    }
}
