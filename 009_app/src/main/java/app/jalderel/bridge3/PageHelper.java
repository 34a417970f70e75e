/*
 * Handles page teardown and toasts by sending named calls to the shared native notifier. On
 * destroy, the page's config decides whether the current pager's router module is reset. It also
 * decides whether a closePage call goes out carrying the page instance id, the page name and a
 * close callback read from the config params.
 */
package app.jalderel.bridge3;

import app.effect.PagerRegistry;
import app.effect.PagerScope;
import app.json2.JsonObject;
import app.jalderel.bridge2.GlobalNotifyHandler;
import app.jalderel.module.RouterModule;
import app.jalderel.render.manager.NodeManager;
import app.jalderel.render.manager.PageConfig;
import app.jalderel.render.manager.PageNodeManager;
import app.util3.BaseNode2;

public final class PageHelper extends BaseNode2 {
   public static final PageHelper INSTANCE = new PageHelper();

   public final void onPageDestroy(NodeManager pager) {
      PageNodeManager pageManager = (PageNodeManager)pager;
      // A router reset needs a config that asks for it, whereas a missing config still lets the
      // page close below.
      if (pageManager.config != null && pageManager.config.routerReset) {
         ((RouterModule)((PageNodeManager)PagerRegistry.instance.getPager(PagerScope.instance.getCurrentPagerId())).getModule("KRRouterModule")).reset();
      }

      if (pageManager.config == null || pageManager.config.closePage) {
         JsonObject params = new JsonObject();
         params.put("pageInstanceId", getPageInstanceId(pager));
         params.put("pageName", pageManager.pageName);
         PageConfig config = pageManager.config;
         Object closePageCallback;
         // Without a config or params, the callback is sent as an empty string rather than left
         // out.
         if (config != null && config.getParams() != null) {
            closePageCallback = pageManager.config.getParams().getString("closePageCallback");
         } else {
            closePageCallback = "";
         }

         params.put("closePageCallback", closePageCallback);
         GlobalNotifyHandler.refCount.getNotifier().call("closePage", params, null);
      }
   }

   public final String getPageInstanceId(NodeManager pager) {
      PageNodeManager pageManager = (PageNodeManager)pager;
      // Returns an empty string when the config or its params are missing.
      return pageManager.config == null ? "" : (pageManager.config.getParams() == null ? "" : pageManager.config.getParams().getString("pageInstanceId"));
   }

   public final void showToast(String content, int duration) {
      JsonObject params = new JsonObject();
      params.map.put("toastContent", content);
      params.map.put("toastDuration", duration);
      GlobalNotifyHandler.refCount.getNotifier().call("toast", params, null);
   }
}
