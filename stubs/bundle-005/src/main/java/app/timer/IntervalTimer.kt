// Stands for the DSL core's repeat timer (readable name): while running, calls back every interval ms.
package app.timer

import com.tencent.kuikly.core.timer.Timer

class IntervalTimer {
    private val timer = Timer()

    @JvmField
    var running = false

    fun startCountdown(delay: Int, interval: Int, callback: () -> Unit) {
        running = true
        timer.schedule(delay, interval) { if (running) callback() else timer.cancel() }
    }
}
