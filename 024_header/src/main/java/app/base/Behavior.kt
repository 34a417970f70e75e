package app.base

import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager

/**
 * Page base: the notifies (from the host or another page) whose name the page registered in
 * addEventNames go to onEvent; the host's other notifications (room actions and broadcasts,
 * {"action":...} or {"event":...,"data":...}) to onRoomEvent.
 */
abstract class Behavior : Pager() {
    private val eventNames = ArrayList<String>()

    override fun created() {
        super.created()
        addEventNames(eventNames)
        eventNames.forEach { name -> NotifyModule.addListener(this, name) { onEvent(name, it) } }
    }

    open fun addEventNames(eventNames: ArrayList<String>) {}

    open fun onRoomEvent(event: JSONObject) {}

    open fun onEvent(eventName: String, event: JSONObject?) {}

    override fun onReceivePagerEvent(eventName: String, data: JSONObject) {
        if (eventName !in eventNames) onRoomEvent(data)
    }
}
