/*
 * Base node that keeps named event handlers and finds its native view through the pager registry.
 * bind sets the pager id and index that getRuntime and findParent use for the lookup, so bind
 * should run before them. dispatchEvent runs the stored handler for a name and reports whether one
 * existed.
 */
package app.view.event2;

import app.layout.node.ModuleContainer;
import app.kit.ui.core.page.NodeRegistry;
import app.kit.ui.core.page.PageRuntime;
import app.util.EngineType;
import app.util.PagerHandle;
import app.util.UtilsKt;
import app.kit.ui.core.view.ViewNode;

import java.util.HashMap;

public abstract class EventViewNode extends UtilsKt implements EventTarget, EngineType {

  public int index;
  /**
   * Starts empty, so before bind the registry lookup uses an empty id.
   */
  public String pagerId = "";
  public final HashMap<String, b.p.b.l<Object, b.m>> eventHandlers = new HashMap<>();

  public void bind(String pagerId, int index) {
    this.pagerId = pagerId;
    this.index = index;
  }

  @Override
  public String getViewId() {
    return this.pagerId;
  }

  public final NodeRegistry getRuntime() {
    return ModuleContainer.bridges.findPager(this.getViewId());
  }

  // Native view handle of the view this node belongs to, if created.
  public PagerHandle findParent() {
    NodeRegistry runtime = this.getRuntime();
    int index = this.index;
    // The registry is cast to PageRuntime to look up the view by the bound index.
    ViewNode<?, ?> parentView = ((PageRuntime) runtime).findView(index);
    return parentView != null ? parentView.viewHandle : null;
  }

  public void addEventListener(String eventName, b.p.b.l<Object, b.m> eventHandlerFn) {
    // Only one handler per name is kept; adding again under the same name replaces the earlier
    // one.
    this.eventHandlers.put(eventName, eventHandlerFn);
  }

  @Override
  public boolean dispatchEvent(String eventName, Object params) {
    b.p.b.l<Object, b.m> eventHandler = this.eventHandlers.get(eventName);

    if (eventHandler != null) {
      eventHandler.a(params);
    } else {
      eventHandler = null;
    }

    // True only when a handler for the name existed and was invoked; the else branch leaves the
    // value null so the result is false.
    return eventHandler != null;
  }

  @Override
  public void clearEvents() {
    this.eventHandlers.clear();
  }
}
