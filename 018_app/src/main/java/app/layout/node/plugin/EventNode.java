/*
 * Base for event holders tied to one view of a page by a pager id and a native index. Handlers
 * live in eventMap under their event names. dispatchEvent runs the matching handler, and release
 * empties the map. getRenderView finds the page through PagerManager and returns that view's
 * render view.
 */
package app.layout.node.plugin;

import app.ui.core.kit.base.AbstractView;
import app.util.BaseBridge;
import app.ui.core.kit.base.RenderView;
import app.util.Spacing;
import app.ui.core.kit.manager.PagerManager;
import app.ui.core.kit.pager.IPager;
import app.ui.core.kit.pager.JalderelPage;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class EventNode extends BaseBridge implements AssetPath, Spacing {
    public int index;
    public String props = "";
    public final HashMap<String, Function1<Object, Unit>> eventMap = new HashMap<>();

    /**
     * The pager id goes into props, which getAssetPath returns and getRenderView uses for the page
     * lookup.
     */
    public void setAssetPath(String pagerId, int index) {
        props = pagerId;
        this.index = index;
    }

    @Override
    public String getAssetPath() {
        return props;
    }

    public RenderView getRenderView() {
        IPager pager = PagerManager.INSTANCE.getPager(getAssetPath());
        int index = this.index;
        // The pager must be a JalderelPage or the cast throws; a missing view gives null.
        AbstractView view = ((JalderelPage) pager).getViewWithNativeRef(index);
        return view != null ? view.renderView : null;
    }

    @Override
    public boolean dispatchEvent(String eventName, Object data) {
        Function1<Object, Unit> handler = eventMap.get(eventName);
        if (handler != null) {
            handler.invoke(data);
        }
        // Reports true whenever a handler is registered, whatever the handler does.
        return handler != null;
    }

    @Override
    public void release() {
        eventMap.clear();
    }
}
