/*
 * Extends the event node with per-event priorities and a lazily created map of nested plugin
 * targets. Dispatch tries the node's own handler first, then each plugin until one accepts.
 * bindEvents and clearEvents do the node's own work and then repeat it on every plugin, while
 * afterLayout and afterFrameSet only pass the view on to plugins. Registration with the native
 * view from findParent is skipped whenever that view is absent.
 */
package app.view.event2;

import app.kit.ui.core.view.CommonUtils;
import app.util.LayoutNode;
import app.util.PagerHandle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PluginNode extends EventViewNode {
   /**
    * Priority sent with registerEvent for each event name; names without an entry fall back to 0
    * in bindEvents.
    */
   public final HashMap<String, Integer> eventPriorities = new HashMap<>();
   /**
    * Built on the first getPluginEventsMap call by EventMapFactory.
    */
   public final b.c pluginEventsMap$delegate = CommonUtils.lazy(b.e.NONE, EventMapFactory.INSTANCE);

   @Override
   public boolean dispatchEvent(String eventName, Object params) {
         if (super.dispatchEvent(eventName, params)) {
            return true;
         } else {
            Iterable values = this.getPluginEventsMap().values();

            Iterator iterator = values.iterator();
            EventTarget target;
            // Stops at the first plugin that returns true, so later plugins never see the event;
            // returns false when the map is empty or every plugin declines.
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               target = (EventTarget) iterator.next();
            } while (!target.dispatchEvent(eventName, params));

            return true;
         }
   }

   public void afterLayout(LayoutNode<?, ?> view) {
      // The XOR with true negates isEmpty, so plugins are visited only when the map has entries.
      if (((Map) this.getPluginEventsMap()).isEmpty() ^ true) {
         Iterable values = this.getPluginEventsMap().values();
         Iterator iterator = values.iterator();

         while (iterator.hasNext()) {
            // Every plugin value must be a PluginNode here, since each one is cast before
            // afterLayout is called.
            PluginNode it = (PluginNode) iterator.next();
            it.afterLayout(view);
         }
      }
   }

   // Registers all known events with the native view, then lets plugins do the same.
   public void bindEvents() {
      PagerHandle parentView = this.findParent();

      // With no native view yet, the node's own events are not registered; a later bindEvents call
      // registers them from eventHandlers.
      if (parentView != null) {
         Iterable keys = this.eventHandlers.keySet();
         Iterator iterator = keys.iterator();

         while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Integer it = this.eventPriorities.get(key);
            int priority = it != null ? it : 0;
            parentView.registerEvent(key, priority);
         }
      }

      // Plugins are bound even when this node has no view, each finding its parent through its own
      // pager id and index.
      Iterable values = this.getPluginEventsMap().values();
      Iterator iterator = values.iterator();

      while (iterator.hasNext()) {
         PluginNode it = (PluginNode) iterator.next();
         it.bindEvents();
      }
   }

   @Override
   public void clearEvents() {
      super.clearEvents();
      Iterable values = this.getPluginEventsMap().values();
      Iterator iterator = values.iterator();

      while (iterator.hasNext()) {
         EventTarget it = (EventTarget) iterator.next();
         it.clearEvents();
      }

      ((Map) this.getPluginEventsMap()).clear();
   }

   public void afterFrameSet(LayoutNode<?, ?> view) {
      if (((Map) this.getPluginEventsMap()).isEmpty() ^ true) {
         Iterable values = this.getPluginEventsMap().values();
         Iterator iterator = values.iterator();

         while (iterator.hasNext()) {
            // Same requirement as in afterLayout: each plugin value is cast to PluginNode.
            PluginNode it = (PluginNode) iterator.next();
            it.afterFrameSet(view);
         }
      }
   }

   public void addClickListener(b.p.b.l<? super ClickParams, b.m> handler) {
      String eventName = EventName.CLICK.value;
      // Click listeners always use priority false, and the same boolToInt value is stored and
      // registered, so a later bindEvents re-registers identically.
      boolean priority = false;
      // The wrapper converts raw event params into ClickParams before the caller's handler runs.
      ClickHandler eventHandlerFn = new ClickHandler(handler);
      super.addEventListener(eventName, eventHandlerFn);
      this.eventPriorities.put(eventName, CommonUtils.boolToInt(priority));
      PagerHandle parentView = this.findParent();
      // Registers at once if the view exists; otherwise the stored handler and priority let
      // bindEvents register it later.
      if (parentView != null) {
         parentView.registerEvent(eventName, CommonUtils.boolToInt(priority));
      }
   }

   public final HashMap<String, EventTarget> getPluginEventsMap() {
      // The delegate's a() returns the lazily built map, which is cast to the typed HashMap.
      return (HashMap) this.pluginEventsMap$delegate.a();
   }
}
