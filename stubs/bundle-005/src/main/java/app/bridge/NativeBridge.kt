// Stands for the DSL core's native bridge (readable name): the page now running and its timers.
package app.bridge

import app.callbacks.CallbackRegistry
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.timer.Timer

object NativeBridge {
    fun currentPagerId(): String? = BridgeManager.currentPager?.instanceId

    /** After delay ms, runs the callback registered under token for that page. */
    fun scheduleTimer(pagerId: String?, delay: Float, token: String) {
        Timer().schedule(delay.toInt(), 0) { CallbackRegistry.instance.invoke(pagerId ?: "", token, null) }
    }
}
