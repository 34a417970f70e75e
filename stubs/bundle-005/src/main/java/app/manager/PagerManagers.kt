// Stand for the DSL core's pager manager under the names 005 calls it (app.manager.*): the page now running, or by id.
package app.manager

import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.pager.Pager

object PagerManager {
    @JvmStatic fun getPager(id: String?): Pager? = BridgeManager.pager(id)
    @JvmStatic fun getCurrentPager(): app.view.layout.Pager? = BridgeManager.currentPager as? app.view.layout.Pager

    /** The render side's views of a page: registering one creates it there under its index. */
    object PagerViewFactory {
        @JvmStatic fun registerPagerView(pagerId: String, index: Int, viewName: String) {
            BridgeManager.callNative(pagerId, BridgeManager.CREATE_VIEW, index, viewName, null, null, null)
        }
    }
}

object PagerIdProvider {
    @JvmStatic fun currentPagerId(): String? = BridgeManager.currentPager?.instanceId
}

object BridgeContext {
    @JvmStatic fun getCurrentPageId(): String? = BridgeManager.currentPager?.instanceId
}

object PageRegistry {
    @JvmStatic fun getPage(id: String?): Pager? = BridgeManager.pager(id)
}
