// Stands for the DSL core's page base (readable names Observable, Pager, PageConfig, BasePage), on stubs/jalderel's Pager.
package app.view.layout

import app.json.array.JsonObject
import app.module.BridgeModuleBase
import app.module.CalendarModule
import app.module.NetworkModule
import app.module.NotifyModuleBase
import app.module.RouterModule
import app.pager.base.BridgeModule
import com.tencent.kuikly.core.pager.Pager as CorePager

interface Observable

interface Pager : Observable

/** The page data the host opened the page with, and how the page closes. */
class PageConfig(private val data: JsonObject) {
    @JvmField var routerEnabled = false
    @JvmField var closeEnabled = true
    @JvmField var coverStackEnabled = false
    @JvmField var isVisible = true

    fun getPageData(): JsonObject = data
    fun getParams(): JsonObject = data
}

abstract class BasePage : CorePager(), Pager {
    @JvmField var pageConfig: PageConfig? = null
    @JvmField var config: PageConfig? = null
    @JvmField var pageName: String = ""
    private val modules = HashMap<String, BridgeModuleBase>()

    open fun isTransparent(): Boolean = false

    /** created */
    open fun onAppear() {}

    /** pageDidAppear */
    open fun onDisappear() {}

    /** pageWillDestroy */
    open fun onDisappear2() {}

    /** pageDidDisappear */
    open fun onDestroy() {}

    open fun toUrlQuery(data: JsonObject) {}

    fun getPageRef(): Pager = this

    fun getViewId(): String = instanceId

    fun getModule(name: String): Any = modules.getOrPut(name) {
        when (name) {
            "TMESKRBridgeModule" -> BridgeModule()
            "KRNotifyModule" -> NotifyModuleBase()
            "KRNetworkModule" -> NetworkModule()
            "KRCalendarModule" -> CalendarModule()
            "KRRouterModule" -> RouterModule()
            else -> throw IllegalArgumentException("no module $name")
        }.also { it.pager = this }
    }

    override fun created() {
        pageName = pagerData.pageName
        pageConfig = PageConfig(JsonObject(pagerData.params.toString()))
        config = pageConfig
        onAppear()
        onDisappear()
    }

    override fun viewWillUnload() {
        onDestroy()
        onDisappear2()
    }

    override fun onReceivePagerEvent(eventName: String, data: com.tencent.kuikly.core.nvi.serialization.json.JSONObject) {
        when (eventName) {
            "viewDidAppear" -> onDisappear()
            "viewDidDisappear" -> onDestroy()
        }
    }
}
