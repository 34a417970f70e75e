/*
 * Sends the host closePage with the pageInstanceId from the given page's params; a non-Pager
 * argument makes the cast throw.
 */
package app.main.client.core.navigation;

/** Asks the host to close a page. */
public final class PageManager {
    public static final PageManager instance = new PageManager();

    public void closePage(Object pager) {
        String id = ((com.tencent.kuikly.core.pager.Pager) pager).getPagerData().getParams().optString("pageInstanceId");
        app.common.HostBridge.INSTANCE.call("closePage", new e.a.b.a.i.b.a.c().a("pageInstanceId", id));
    }
}
