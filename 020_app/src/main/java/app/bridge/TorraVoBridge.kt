package app.bridge

import app.json.array.JsonObject
import app.pager.base.BaseInfoHolder
import app.pager.base.BasePager
import java.net.URLEncoder

/** The page's log, clock and debug switch (a build for any backend but the formal one is a debug build). */
object BridgeLog {
    fun log(tag: String, level: LogLevel, content: String) = NativeBridge2.INSTANCE.log(tag, level, content)

    /** The host clock, through the calendar module as the reports read it. */
    fun now(): Long = NativeBridge2.INSTANCE.getCalendarModule()
        .invokeModule(false, "method_get_time_in_millis", "{\"timeMillis\":0}", null, true).toString().toLongOrNull() ?: 0L

    fun isDebug(): Boolean = BaseInfoHolder.Companion.getInstance().getBaseInfo2() != HostType.FORMAL.value
}

/** The activity configs, from the bundle's common/Config.json. */
class ConfigManager {
    fun getConfig(key: String): String? {
        val text = NativeBridge2.INSTANCE.readAssetFile("common/Config.json")
        return if (text.isBlank()) null else JsonObject(text).opt(key)?.toString()
    }

    companion object {
        private val instance = ConfigManager()
        fun getInstance() = instance
    }
}

/** A backend result code other than 0 is logged. */
object ErrorCodeHandler {
    fun handle(result: Int) = BridgeLog.log("ErrorCodeHandler", LogLevel.ERROR, "result:$result")
}

object Navigator {
    /** Takes the page off the cover stack and closes it. */
    fun notifyCoverStack(page: BasePager) {
        page.throwError("remove")
        PageRouter.INSTANCE.closePage(page)
    }

    fun open(pageName: String, pageData: JsonObject) =
        NativeBridge2.INSTANCE.schemaRoute("tmes_mspeed://jalderel?page=$pageName&pageData=" + URLEncoder.encode(pageData.toString(), "UTF-8"))
}
