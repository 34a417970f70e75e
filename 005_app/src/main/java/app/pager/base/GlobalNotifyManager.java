/*
 * Holds the global-notify state that all BasePager instances share: the live page count and the
 * ref of the single global listener. The one instance is created on the first getInstance call
 * through a synchronized Kotlin Lazy.
 */
package app.pager.base;

import app.util.MiscUtilKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalNotifyManager {
  public static final GlobalNotifyManager.Companion companion = new GlobalNotifyManager.Companion((DefaultConstructorMarker) null);
  public static final Lazy instanceLazy = MiscUtilKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, GlobalNotifyManagerFactory.instance);
  public GlobalNotifyManager.GlobalNotifyListener listener;
  /**
   * Set by the page that raises pagerCount from 0, and used to unregister when the count returns
   * to 0.
   */
  public String globalNotifyCallbackRef;
  // 当前存活的页面数
  public int pagerCount;

  public interface GlobalNotifyListener {
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public final GlobalNotifyManager getInstance() {
      Lazy lazy = GlobalNotifyManager.instanceLazy;
      GlobalNotifyManager.Companion companion = GlobalNotifyManager.companion;
      return (GlobalNotifyManager) lazy.getValue();
    }
  }
}
