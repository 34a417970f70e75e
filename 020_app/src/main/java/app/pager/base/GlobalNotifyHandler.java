/*
 * Singleton that looks up the pager named by CurrentPager's id and returns its
 * "TMESKRBridgeModule" module cast to GlobalNotifyManager, so each call follows the current pager.
 */
package app.pager.base;

import app.manager.CurrentPager;
import app.manager.PagerManager;
import app.util.ModuleHolder;
import app.view.layout.BasePage;

public final class GlobalNotifyHandler extends ModuleHolder {
    public static final GlobalNotifyHandler INSTANCE = new GlobalNotifyHandler();

    public final GlobalNotifyManager getModule() {
        return (GlobalNotifyManager) ((BasePage) PagerManager.INSTANCE.getPager(CurrentPager.INSTANCE.getPagerId())).getModule("TMESKRBridgeModule");
    }
}
