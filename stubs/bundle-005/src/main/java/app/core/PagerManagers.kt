// Stand for the DSL core's pager manager under the names 005 calls it (app.core.*).
package app.core

import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.pager.Pager

class PagerManager {
    companion object {
        fun getCurrentPagerId(): String? = BridgeManager.currentPager?.instanceId
    }
}

class ModuleRegistry {
    class Registry {
        fun getRegistry(id: String?): Pager? = BridgeManager.pager(id)
    }

    companion object {
        @JvmField val companion = Registry()
    }
}
