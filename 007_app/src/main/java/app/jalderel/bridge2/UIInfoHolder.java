/*
 * Shared store for the latest UI info pushed by global notifies, obtained through
 * instanceLazy.getInstance() from the cachedFrameInfo field.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.json2.c_2;
import d.p.c.e;
import d.p.c.g;

public final class UIInfoHolder {
   public static final UiInfoStoreCompanion instanceLazy = new UiInfoStoreCompanion((e)null);
   public static final d.c_2 cachedFrameInfo;
   public c_2 uiInfo;
   public c_2 cachedFrame;

   static {
      cachedFrameInfo = c.b.a.a.a.i.a(d.e.SYNCHRONIZED, UiInfoStoreFactory.INSTANCE);
   }

   public UIInfoHolder() {
   }

   public UIInfoHolder(e marker) {
      this();
   }

   public final void setUiInfo(c_2 data) {
      g.c(data, "data");
      uiInfo = data;
      String tag = "UIInfo";
      g.c(tag, "tag");
      String content = "update ui info";
      g.c(content, "content");
      ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, content);
      // cachedFrame is reset to null on every update, so nothing cached there survives a change of
      // uiInfo. Each of the four UI status events handled in GlobalNotifyHandler3 triggers this
      // reset.
      cachedFrame = null;
   }

   public static final class UiInfoStoreCompanion {
      public UiInfoStoreCompanion(e marker) {
      }

      public final UIInfoHolder getInstance() {
         return (UIInfoHolder)UIInfoHolder.cachedFrameInfo.a();
      }
   }
}
