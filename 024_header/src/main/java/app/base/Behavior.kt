package app.base

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager

/**
 * Page base: host notifications whose name the page registered in addEventNames go to onEvent;
 * the others (room actions and broadcasts, {"action":...} or {"event":...,"data":...}) to onRoomEvent.
 */
abstract class Behavior : Pager() {
    private val eventNames = ArrayList<String>()

    override fun created() {
        super.created()
        addEventNames(eventNames)
    }

    open fun addEventNames(eventNames: ArrayList<String>) {}

    open fun onRoomEvent(event: JSONObject) {}

    open fun onEvent(eventName: String, event: JSONObject?) {}

    override fun onReceivePagerEvent(eventName: String, data: JSONObject) {
        if (eventName in eventNames) onEvent(eventName, data) else onRoomEvent(data)
    }
}
